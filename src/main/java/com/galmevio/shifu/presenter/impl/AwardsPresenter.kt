/*
 * Presents the user's awards. bindView reads award info from the injected Constants, shows the
 * available balance, and turns each count entry into an Award built from the matching Awards
 * constant. Every button handler calls into mContract, so bindView must run before any click
 * arrives.
 */
package com.galmevio.shifu.presenter.impl

import com.galmevio.shifu.App
import com.galmevio.shifu.data.entities.Award
import com.galmevio.shifu.presenter.base.IAwardsPresenter
import com.galmevio.shifu.presenter.contracts.AwardsContract
import com.galmevio.shifu.view.utils.constants.Awards
import com.galmevio.shifu.view.utils.constants.Constants

import javax.inject.Inject

class AwardsPresenter : IAwardsPresenter {

    @Inject
    lateinit var mConstants: Constants

    private lateinit var mContract: AwardsContract

    init {
        // Field injection runs at construction, so mConstants is ready before bindView reads it.
        App.getComponent().inject(this)
    }


    override fun bindView(contract: AwardsContract) {
        mContract = contract

        val userAwardsInfo = mConstants.getUserAwardsInfo()

        // With no award info, neither the balance nor the list is shown.
        userAwardsInfo?.let {
            mContract.showAvailableAwardsCount(userAwardsInfo.getBalance())
            mContract.showAwards(
                it.getCounts()
                    .mapNotNull { info -> Awards.getById(info.getId())?.run {
                            Award(
                                ID,
                                IMAGE_RES,
                                DESCRIPTION_RES,
                                info.getCount()
                            ) } }
                )
        }

    }

    /**
     * Nothing is released here, and mContract keeps its last value.
     */
    override fun unbindView() {

    }

    override fun onBtnCloseClick() {
        mContract.close()
    }

    override fun onBtnInfoClick() {
        mContract.showInfo()
    }

    override fun onBtnAwardClick(award: Award) {
        mContract.showAwardInfo(award.description)
    }

}
