/*
 * Shows the logged-in user and their discount. init shows the stored user and bonus at once, then
 * registers on EventBus. If a phone number is stored, it also asks the presenter for fresh user
 * data. The presenter's answer arrives as a User event in onUser on the main thread and redraws
 * both texts from the event and the preferences. Registration in init and unregistration in
 * onDestroyView keep the subscription tied to the view's life.
 */
package com.galmevio.shifu.view.fragment.impl

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.galmevio.shifu.App
import com.galmevio.shifu.R
import com.galmevio.shifu.Singleton.ProductListSingleton
import com.galmevio.shifu.data.preference.IPreferencesManager
import com.galmevio.shifu.domain.model.shifu.User
import com.galmevio.shifu.presenter.impl.SettingsFragmentPresenter
import com.galmevio.shifu.view.fragment.base.BaseFragment
import com.galmevio.shifu.view.utils.constants.Constants

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Settings screen: the logged-in user and their discount. The presenter refreshes the user, stores
 * the discount and posts the user on EventBus; onUser shows it.
 */
class SettingsFragment : BaseFragment() {

    @BindView(R.id.tv_settings_user)
    lateinit var tvUser: TextView

    @BindView(R.id.tv_settings_bonus)
    lateinit var tvBonus: TextView

    @Inject
    lateinit var mSettingsFragmentPresenter: SettingsFragmentPresenter

    @Inject
    lateinit var mConstants: Constants

    @Inject
    lateinit var mPreferencesManager: IPreferencesManager

    @Inject
    lateinit var mProductListSingleton: ProductListSingleton

    override fun inject() {
        App.getComponent().inject(this)
    }

    override fun init(v: View) {
        mSettingsFragmentPresenter.setView(this)
        // With no stored user the user text keeps its layout value until onUser.
        mPreferencesManager.user?.let { showUser(it) }
        showBonus()
        // Registered after the first display, so an arriving User only refreshes views that are
        // already set.
        EventBus.getDefault().register(this)
        // Without a stored number no refresh is requested, and only the cached values show.
        if (mPreferencesManager.userNumber.isNotEmpty()) {
            mSettingsFragmentPresenter.getUserInfo()
        }
    }

    /** The refreshed user from SettingsFragmentPresenter; its discount is already stored. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUser(user: User) {
        showUser(user)
        showBonus()
    }

    private fun showUser(user: User) {
        // A missing name or phone shows as an empty part of the text instead of "null".
        tvUser.text = getString(R.string.settings_user, user.firstName ?: "", user.phone ?: "")
    }

    private fun showBonus() {
        // The bonus is read from preferences, not from the event, so it shows what was stored
        // last.
        tvBonus.text = getString(R.string.settings_bonus, mPreferencesManager.bonusUser)
    }

    override fun onDestroyView() {
        // EventBus keeps registered subscribers, so without this it would keep delivering to
        // destroyed views.
        EventBus.getDefault().unregister(this)
        mSettingsFragmentPresenter.unbindView()
        super.onDestroyView()
    }

    override fun setLayoutRes(): Int {
        return R.layout.fragment_settings
    }
}
