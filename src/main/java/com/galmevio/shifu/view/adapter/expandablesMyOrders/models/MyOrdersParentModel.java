/*
 * Holds one past order for the expandable history list: total price, date, id, status and its
 * products. setProductList also rebuilds the child rows by wrapping each product in a Response
 * with its amount, name, id and price. Child items therefore exist only after setProductList has
 * been called.
 */
package com.galmevio.shifu.view.adapter.expandablesMyOrders.models;

import com.galmevio.shifu.domain.model.poster.pojo.TransactionProducts.Response;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersParentModel implements ParentListItem {

    /**
     * Null until setProductList runs, so getChildItemList returns null before then.
     */
    private List<MyOrdersChildModel> mListChild;
    private double mPrice;
    private long mDate;
    private String mOrderId;
    private String mStatus;
    private List<Product> mProductList;

    public long getDate() {
        return mDate;
    }

    public void setDate(long mDate) {
        this.mDate = mDate;
    }

    public double getPrice() {
        return mPrice;
    }

    public void setPrice(double mPrice) {
        this.mPrice = mPrice;
    }


    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public List<Product> getProductList() {
        return mProductList;
    }

    public void setProductList(List<Product> productList) {
        mProductList = productList;
        mListChild = new ArrayList<>();
        // A null productList throws here, after mProductList has already been set.
        for (Product node : productList) {

            // The unit price is turned into a string and used for both sums without being
            // multiplied by amount. A price of 12.5 becomes "12.5", which the child row shows as
            // "12,5".
            String price = String.valueOf(node.getPrice());
            Response response = new Response();
            // The int amount becomes a string such as "3", which the child row parses back and
            // prints as 3.
            response.setNum(String.valueOf(node.getAmount()));
            response.setPayedSum(price);
            response.setProductId(node.getIdProduct());
            response.setProductName(node.getName());
            response.setProductSum(price);

            mListChild.add(new MyOrdersChildModel(price, response));

        }
    }

    @Override
    public List<?> getChildItemList() {
        return mListChild;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every order row starts collapsed.
        return false;
    }
}
