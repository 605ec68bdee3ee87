/*
 * Presenter for SettingsFragment. API clients and preferences arrive through the constructor,
 * while the repository and the Poster API are field-injected when the object is created.
 * getUserInfo fetches the user by the stored user number, stores the discount percent as the
 * bonusUser string, and posts the user object on the default EventBus for any subscribers. The
 * subscription is kept in one RxCompositeDisposable, which unbindView disposes.
 */
package com.galmevio.shifu.presenter.impl

import com.galmevio.shifu.App
import com.galmevio.shifu.data.net.api.apiPlazius.interfacePlazius.IPlaziusAPI
import com.galmevio.shifu.data.net.api.iikoAPI.iikoInterface.impl.APIIikoObservers
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster
import com.galmevio.shifu.data.net.rxjava.RxCompositeDisposable
import com.galmevio.shifu.data.preference.IPreferencesManager
import com.galmevio.shifu.data.repository.base.IDataRepository
import com.galmevio.shifu.presenter.base.BasePresenter
import com.galmevio.shifu.view.fragment.impl.SettingsFragment

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class SettingsFragmentPresenter(
    private val apiIiko: APIIikoObservers,
    val preferencesManager: IPreferencesManager,
    private val plaziusAPI: IPlaziusAPI
) : BasePresenter<SettingsFragment> {

    @Inject
    lateinit var mDataRepository: IDataRepository

    @Inject
    lateinit var apiPosterObservers: APIInterfacePoster

    /**
     * This reads the preferences on every access, so it always reflects the currently stored id.
     */
    val userId: Int get() { return preferencesManager.userId }

    private val mDisposable = RxCompositeDisposable()

    private lateinit var mSettingsFragment: SettingsFragment

    init {
        App.getComponent().inject(this)
    }

    override fun setView(settingsFragment: SettingsFragment) {
        mSettingsFragment = settingsFragment
    }

    fun getUserInfo() {
        mDisposable.add(
            mDataRepository.getUser(preferencesManager.userNumber)
                .subscribe(
                    { u ->
                        preferencesManager.bonusUser = u.discountPercent.toString()
                        // Listeners receive the user through EventBus rather than through the
                        // fragment reference.
                        EventBus.getDefault().post(u)
                    }, { throwable -> throwable.printStackTrace() }
                )
        )
    }

    override fun unbindView() {
        // Disposes the subscriptions added by getUserInfo, so late responses are no longer
        // delivered to these callbacks.
        mDisposable.dispose()
    }
}
