package com.galmevio.shifu.presenter.contracts

import com.galmevio.shifu.data.entities.Award

/**
 * What the awards screen shows for AwardsPresenter.
 */
interface AwardsContract {

    /** The user's award balance. */
    fun showAvailableAwardsCount(count: Int)

    fun showAwards(awards: List<Award>)

    fun close()

    /** Explains how awards are earned. */
    fun showInfo()

    /** Shows one award's description (a string resource). */
    fun showAwardInfo(description: Int)
}
