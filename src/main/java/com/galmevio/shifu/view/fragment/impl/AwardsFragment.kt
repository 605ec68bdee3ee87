/*
 * Acts as a passive view for IAwardsPresenter: init binds the presenter, which then drives the
 * screen through showAvailableAwardsCount, showAwards, showInfo, showAwardInfo and close. Clicks
 * on the info and close buttons and on any award row go straight to the presenter, which decides
 * what to show. The presenter is bound in init and unbound in onDestroyView. Award rows come from
 * a private adapter over the list the presenter hands in.
 */
package com.galmevio.shifu.view.fragment.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.galmevio.shifu.App
import com.galmevio.shifu.R
import com.galmevio.shifu.data.entities.Award
import com.galmevio.shifu.presenter.base.IAwardsPresenter
import com.galmevio.shifu.presenter.contracts.AwardsContract
import com.galmevio.shifu.view.activity.impl.MainActivity
import com.galmevio.shifu.view.adapter.viewHolder.AwardViewHolder
import com.galmevio.shifu.view.fragment.base.BaseFragment
import com.galmevio.shifu.view.fragment.impl.factory.FragmentFactory

import javax.inject.Inject

/**
 * The user's awards (FragmentFactory id 4): balance, the list of awards, an info button and a
 * close button.
 */
class AwardsFragment : BaseFragment(), AwardsContract {

    @Inject
    lateinit var mPresenter: IAwardsPresenter

    @BindView(R.id.awards_available)
    lateinit var mTvAvailable: TextView

    @BindView(R.id.awards_list)
    lateinit var mRecyclerView: RecyclerView

    override fun inject() {
        App.getComponent().inject(this)
    }

    override fun init(v: View) {
        // Set before bindView, so the list is ready if the presenter shows awards while binding.
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mPresenter.bindView(this)
    }

    override fun setLayoutRes(): Int = R.layout.fragment_awards

    @OnClick(R.id.awards_info)
    fun onInfoClick() {
        mPresenter.onBtnInfoClick()
    }

    @OnClick(R.id.awards_close)
    fun onCloseClick() {
        mPresenter.onBtnCloseClick()
    }

    override fun onDestroyView() {
        // Unbound before the parent tears down the view, so the presenter stops holding this
        // fragment as its view.
        mPresenter.unbindView()
        super.onDestroyView()
    }

    override fun showAvailableAwardsCount(count: Int) {
        // The count fills the placeholder of the awards_available format string; for example 3
        // puts 3 into that text.
        mTvAvailable.text = getString(R.string.awards_available, count)
    }

    override fun showAwards(awards: List<Award>) {
        // Each call replaces the adapter. A row's click hands its Award to onBtnAwardClick.
        mRecyclerView.adapter = AwardsAdapter(awards) { mPresenter.onBtnAwardClick(it) }
    }

    /** Goes back to the previous screen, or to the menu (id 1) when there is none. */
    override fun close() {
        // A detached fragment has no activity, so the call then does nothing.
        val activity = activity ?: return
        val fragmentManager = activity.supportFragmentManager
        // With at least one back-stack entry one pop returns to the previous screen. With zero
        // entries the menu fragment is shown in its place.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            MainActivity.showInMain(activity, FragmentFactory.getInstance().createFragment(FragmentFactory.MAIN_DRAWER), null, false)
        }
    }

    override fun showInfo() {
        showMessage(R.string.awards_info)
    }

    override fun showAwardInfo(description: Int) {
        // description is a string resource id, shown in the same dialog as the general info.
        showMessage(description)
    }

    private fun showMessage(textRes: Int) {
        // There is no context once the fragment is detached, so no dialog is built then.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(R.string.awards_title)
            .setMessage(textRes)
            .setPositiveButton(R.string.awards_ok, null)
            .show()
    }

    /**
     * Keeps the given list as is, without copying it; position indexes it directly and its size is
     * the item count.
     */
    private class AwardsAdapter(
        private val awards: List<Award>,
        private val onClick: (Award) -> Unit
    ) : RecyclerView.Adapter<AwardViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_award, parent, false)
            // Every holder gets the same click callback.
            return AwardViewHolder(view, onClick)
        }

        override fun onBindViewHolder(holder: AwardViewHolder, position: Int) {
            holder.bind(awards[position])
        }

        override fun getItemCount(): Int = awards.size
    }
}
