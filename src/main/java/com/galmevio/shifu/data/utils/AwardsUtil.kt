/*
 * Computes a user's award progress from their orders and a campaign definition. calculateAwards
 * keeps only closed orders placed after the campaign start, sorts them oldest first and passes
 * them to one calculator per award type. Each calculator changes the shared UserAwardsInfo in
 * place. It raises the per-award count and the common balance, and moves that award's
 * lastUsedOrderDate forward so later calls skip orders already consumed.
 */
package com.galmevio.shifu.data.utils

import com.galmevio.shifu.Singleton.ProductListSingleton
import com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities.AwardsInfo
import com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities.UserAwardInfo
import com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities.UserAwardsInfo
import com.galmevio.shifu.domain.model.shifu.Product
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel

import java.util.Calendar
import java.util.Date

class AwardsUtil {
    companion object {
        private const val AWARD_TYPE_MIN_SUM = "min_sum"
        private const val AWARD_TYPE_FREQUENCY = "frequency"
        private const val AWARD_TYPE_CATEGORY = "category"
        private const val AWARD_TYPE_MULTIPLE = "multiple"

        /**
         * Returns the same userAwardsInfo instance it was given, after changing it. A non-numeric
         * info value on a min_sum, frequency or multiple award throws NumberFormatException.
         */
        fun calculateAwards(awardsInfo: AwardsInfo, userAwardsInfo: UserAwardsInfo, orders: List<MyOrdersParentModel>): UserAwardsInfo {
            val afterCampaignOrder = orders.filter { it.date > awardsInfo.startDate}
            // The calculators need oldest-first order because they advance lastUsedOrderDate as
            // they go and skip any order that is not newer than it.
            val closeOrders = afterCampaignOrder.filter { it.status == "CLOSED" }.sortedBy { it.date }
            for (award in awardsInfo.availableAwards) {

                // Creates a counter entry for every available award, which is why the calculators
                // can use !! on their lookup. An award whose type matches none of the four
                // constants gets an entry but is never counted.
                if (userAwardsInfo.counts.find { it.id == award.id } == null) {
                    val userAwardInfoAward = UserAwardInfo()
                    userAwardInfoAward.id = award.id
                    userAwardInfoAward.type = award.type
                    userAwardsInfo.counts.add(userAwardInfoAward)
                }

                if (award.type == AWARD_TYPE_MIN_SUM) {
                    calculateMinSum(award.id, userAwardsInfo, closeOrders, award.info.toDouble())
                }
                if (award.type == AWARD_TYPE_FREQUENCY) {
                    calculateWeekOrders(award.id, userAwardsInfo, closeOrders, award.info.toInt())
                }
                if (award.type == AWARD_TYPE_CATEGORY) {
                    calculateCategoryOrders(award.id, userAwardsInfo, closeOrders, award.info)
                }
                if (award.type == AWARD_TYPE_MULTIPLE) {
                    calculateMultipleOrders(award.id, userAwardsInfo, closeOrders, award.info.toInt())
                }
            }

            return userAwardsInfo
        }

        /**
         * Every new order moves the marker, whether or not it qualifies. The comparison is strict:
         * with minSum 500.0, an order of 500.0 earns nothing and one of 500.01 earns one.
         */
        private fun calculateMinSum(awardId: String, userAwardsInfo: UserAwardsInfo, orders: List<MyOrdersParentModel>, minSum: Double) {

            val userInfo = userAwardsInfo.counts.find { it.id == awardId }!!
            orders.forEach {order ->
                if (order.date > userInfo.lastUsedOrderDate) {
                    userInfo.lastUsedOrderDate = order.date
                    if (order.price > minSum) {
                        userInfo.count += 1
                        userAwardsInfo.balance += 1
                    }
                }
            }
        }

        /**
         * Grants an award when frequency new orders fall inside one week, where the week ends at
         * the Monday midnight after the order that opened it.
         */
        private fun calculateWeekOrders(awardId: String, userAwardsInfo: UserAwardsInfo, orders: List<MyOrdersParentModel>, frequency: Int) {
            if (orders.isNullOrEmpty()) return
            val userInfo = userAwardsInfo.counts.find { it.id == awardId }!!
            var weekCount = 0
            var weekId = 0L
            for (order in orders) {
                if (order.date > userInfo.lastUsedOrderDate) {
                    if (order.date > weekId) {
                        val cal = Calendar.getInstance()
                        cal.time = Date(order.date)
                        // days until the next Monday
                        val daysToNextWeek = if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                            1
                        } else {
                            // Calendar numbers Sunday as 1 and Saturday as 7, so a Wednesday (4)
                            // gives 5 days and a Monday (2) gives 7. Sunday is handled separately
                            // because 9 - 1 would give 8.
                            9 - cal.get(Calendar.DAY_OF_WEEK)
                        }
                        val date = cal.time
                        date.seconds = 0
                        date.minutes = 0
                        date.hours = 0
                        weekCount = 1
                        // Midnight of the order day plus whole days of 86400000 ms gives the next
                        // Monday: an order on Wednesday at 15:00 yields Monday at 00:00.
                        weekId = date.time + 86400000 * daysToNextWeek

                    } else {
                        weekCount += 1
                    }
                    // Reaching the target grants the award and moves the marker to this order.
                    // Resetting weekCount to 0 restarts the count for the rest of that week.
                    if (weekCount == frequency) {
                        userInfo.count += 1
                        userAwardsInfo.balance += 1
                        userInfo.lastUsedOrderDate = order.date
                        weekCount = 0
                    }
                }
            }
        }

        /**
         * An order qualifies if any of its products shares an idProduct with a product listed
         * under categoryId in the product list singleton. A missing category key means no order
         * qualifies, and every new order is consumed either way.
         */
        private fun calculateCategoryOrders(awardId: String, userAwardsInfo: UserAwardsInfo, orders: List<MyOrdersParentModel>, categoryId: String) {
            val userInfo = userAwardsInfo.counts.find { it.id == awardId }!!
            val productList = ProductListSingleton.getInstance().getProductList()
            orders.forEach {
                if (it.date > userInfo.lastUsedOrderDate) {
                    userInfo.lastUsedOrderDate = it.date
                    var productListCategory = productList[categoryId]
                    if ((productListCategory != null) && (productListCategory.any { elementFromCategory -> it.productList.any { elementFromOrder -> elementFromCategory.idProduct == elementFromOrder.idProduct }})) {
                        userInfo.count += 1
                        userAwardsInfo.balance += 1
                    }
                }
            }
        }

        /**
         * Grants one award for every divider-th new order. With divider 3, i reads 1, 2, 3 on the
         * first three orders; the third grants the award and resets i to 0, then the increment
         * sets it to 1. The marker moves only on an award, so leftover orders are counted again on
         * the next call.
         */
        private fun calculateMultipleOrders(awardId: String, userAwardsInfo: UserAwardsInfo, orders: List<MyOrdersParentModel>, divider: Int) {
            val userInfo = userAwardsInfo.counts.find { it.id == awardId }!!
            var i = 1
            orders.forEach {
                if (it.date > userInfo.lastUsedOrderDate) {
                    if (i % divider == 0) {userInfo.lastUsedOrderDate = it.date
                        userInfo.count += 1
                        i = 0
                        userAwardsInfo.balance += 1
                    }
                    i += 1
                }
            }
        }
    }
}
