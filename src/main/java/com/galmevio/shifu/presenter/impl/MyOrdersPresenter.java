/*
 * Loads and shows the signed-in user's order history on MyOrdersFragment from one of three
 * sources: the data repository by phone number, a two-month Poster transaction query by user id
 * followed by one product query per transaction, or an iiko history request. The phone-based load
 * runs on setView and onRefresh and passes its sorted result straight to the fragment. The other
 * two build MyOrdersParentModel items in the shared myOrdersParentModels list and redisplay the
 * whole list, newest first, after each addition. unbindView cancels all three kinds of
 * subscription and empties the shared list.
 */
package com.galmevio.shifu.presenter.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galmevio.shifu.App;
import com.galmevio.shifu.data.net.api.iikoAPI.iikoInterface.impl.APIIikoObservers;
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;
import com.galmevio.shifu.data.net.rxjava.DisposableManager;
import com.galmevio.shifu.data.net.rxjava.RxCompositeDisposable;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.data.repository.impl.IikoDataRepository;
import com.galmevio.shifu.data.utils.AppLogger;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.iiko.pojo.ResponceIikoHistoryOrdersUser.IikoHistoryOrdersUser;
import com.galmevio.shifu.domain.model.poster.pojo.myOrders.Response;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.presenter.base.BasePresenter;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersChildModel;
import com.galmevio.shifu.view.adapter.expandablesMyOrders.models.MyOrdersParentModel;
import com.galmevio.shifu.view.fragment.impl.MyOrdersFragment;
import com.galmevio.shifu.view.utils.constants.Constants;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MyOrdersPresenter implements BasePresenter<MyOrdersFragment> {


    @Inject
    APIInterfacePoster mApiPosterObservers;

    private MyOrdersFragment myOrdersFragment;
    /**
     * Shared by the Poster and iiko loads; each append is followed by a re-sort and a full
     * refresh, and both the iiko load and unbindView clear it.
     */
    private List<MyOrdersParentModel> myOrdersParentModels = new ArrayList<>();
    private BasketUseCase mBasketUseCase;
    private APIIikoObservers apiIiko;
    /**
     * Set in onSubscribe so that unbindView can cancel the iiko request.
     */
    private Disposable disposableIikoOrders;
    private IPreferencesManager mPreferencesManager;
    private String TAG = "TAG";
    /**
     * Poster transactions for the current spot, filled by the subscriber and then read in
     * doOnComplete.
     */
    private List<Response> responseMyOrders;
    /**
     * Holds only the phone-based load; the Poster requests go through DisposableManager instead.
     */
    private RxCompositeDisposable mDisposable = new RxCompositeDisposable();
    @Inject
    IDataRepository mDataRepository;

    public MyOrdersPresenter(BasketUseCase basketUseCase, APIIikoObservers apiIiko,
                             IPreferencesManager preferencesManager) {

        App.getComponent().inject(this);
        mBasketUseCase = basketUseCase;
        this.apiIiko = apiIiko;
        this.mPreferencesManager = preferencesManager;

    }

    public IPreferencesManager getPreferencesManager() {
        return mPreferencesManager;
    }

    public BasketUseCase getBasketUseCase() {
        return mBasketUseCase;
    }


    /**
     * Does nothing when no phone number is stored, not even show progress.
     */
    public void getMyOrders() {
        String phone = mPreferencesManager.getUserNumber();
        if (!TextUtils.isEmpty(phone)) {
            myOrdersFragment.showProgress();
            mDisposable.add(
                    mDataRepository.getMyOrders(mPreferencesManager.getUserNumber())
                            .subscribe(result -> {
                                AppLogger.asJson("My orders", result);
                                // newest orders first
                                Collections.sort(result, (o1, o2) -> {
                                    // Subtracting and taking the sign sorts by date descending:
                                    // for dates 100 and 200, res is 100, so the comparator returns
                                    // 1 and the order dated 100 goes after the one dated 200.
                                    long res = o2.getDate() - o1.getDate();
                                    return res > 0 ? 1 : res < 0 ? -1 : 0;
                                });
                                myOrdersFragment.hideProgress();
                                myOrdersFragment.fillRecyclerView(result);
                            }, e -> {
                                AppLogger.e(e);
                                AppLogger.toCrashlytics(e);
                                myOrdersFragment.hideProgress();
                            })
            );

        }
    }

    public void getDataMyOrders() {
        // A stored user id of 0 is treated as no user, and nothing is requested.
        if (getUserId() != 0) {
            myOrdersFragment.showProgress();

            Calendar toCal = Calendar.getInstance();
            Calendar fromCal = Calendar.getInstance();
            // Calendar is lenient, so going back two months from January (month 0) sets month -2,
            // which rolls over to November of the previous year; the day and time of day are kept.
            fromCal.set(Calendar.MONTH, fromCal.get(Calendar.MONTH) - 2);

            DisposableManager.add(
                    mApiPosterObservers.getMyOrders(getUserId(), getDate(fromCal.getTimeInMillis()), getDate(toCal.getTimeInMillis()))
                            .doOnSubscribe(disposable -> responseMyOrders = new ArrayList<>())
                            .doOnError(Throwable::printStackTrace)
                            .doOnComplete(() -> {
                                // doOnComplete runs only after the subscriber has received every
                                // emission, so responseMyOrders already holds the filtered
                                // transactions here; one product request is started per
                                // transaction and each finishes independently, in any order.
                                for (int i = 0; i < responseMyOrders.size(); i++) {
                                    Response response = responseMyOrders.get(i);

                                    DisposableManager.add(
                                            mApiPosterObservers.getTransactionProducts(Integer.parseInt(response.getTransactionId()))
                                                    .doOnError(Throwable::printStackTrace)
                                                    .subscribe(myOrders -> {
                                                        List<MyOrdersChildModel> myOrdersChildModels = new ArrayList<>();
                                                        for (int childs = 0; childs < myOrders.getResponse().size(); childs++) {
                                                            // Each product line becomes a child model holding
                                                            // its paid sum together with the raw line.
                                                            myOrdersChildModels.add(new MyOrdersChildModel(myOrders.getResponse().get(childs).getPayedSum(),
                                                                    myOrders.getResponse().get(childs)));
                                                        }
                                                        // Each transaction is added and shown as soon as its
                                                        // own products arrive, so the list grows as the
                                                        // requests finish.
                                                        putProducts(myOrdersChildModels, response);
                                                        myOrdersFragment.hideProgress();
                                                    }, e -> {
                                                        e.printStackTrace();
                                                        myOrdersFragment.hideProgress();
                                                    })
                                    );
                                }
                                myOrdersFragment.hideProgress();
                            })
                            .subscribe(allTransactions -> {
                                // Reset on every emission and refilled with only the transactions
                                // whose spot id equals the configured one.
                                responseMyOrders = new ArrayList<>();
                                for (int i = 0; i < allTransactions.getResponse().size(); i++) {
                                    if (allTransactions.getResponse().get(i).getSpotId().equals(getCityId())) {
                                        responseMyOrders.add(allTransactions.getResponse().get(i));
                                    }
                                }
                                myOrdersFragment.hideProgress();
                            }, e -> {
                                e.printStackTrace();
                                myOrdersFragment.hideProgress();
                            }));
        }
    }


    /**
     * Adds the transaction as an order the way PosterDataRepository.getMyOrders builds it (sums in
     * hundredths) and shows all orders so far, newest first.
     */
    private void putProducts(List<MyOrdersChildModel> myOrdersChildModels, Response responseMyOrders) {
        List<Product> products = new ArrayList<>();
        for (MyOrdersChildModel child : myOrdersChildModels) {
            Product product = new Product();
            product.setIdProduct(child.getResponse().getProductId());
            product.setName(child.getResponse().getProductName());
            // Sums arrive in hundredths and are divided by 100, so "12550" becomes 125.5; text
            // that isn't a number throws NumberFormatException.
            product.setPrice(Double.parseDouble(child.getResponse().getProductSum()) / 100);
            // The count is parsed as a double and truncated toward zero: "2.0" becomes 2 and "1.9"
            // becomes 1.
            product.setAmount((int) Double.parseDouble(child.getResponse().getNum()));
            products.add(product);
        }
        MyOrdersParentModel order = new MyOrdersParentModel();
        try {
            // A close date not in yyyy-MM-dd HH:mm:ss form is only logged, and the order keeps its
            // default date, which is then what it sorts by.
            order.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(responseMyOrders.getDateCloseDate()).getTime());
        } catch (ParseException e) {
            AppLogger.e(e);
        }
        order.setPrice(Double.parseDouble(responseMyOrders.getSum()) / 100);
        order.setOrderId(responseMyOrders.getTransactionId());
        order.setProductList(products);
        myOrdersParentModels.add(order);
        showOrders();
    }

    /** Newest orders first, as getMyOrders shows them. */
    private void showOrders() {
        // Long.compare with the arguments swapped gives newest first without the subtraction and
        // sign step used in getMyOrders.
        Collections.sort(myOrdersParentModels, (o1, o2) -> Long.compare(o2.getDate(), o1.getDate()));
        myOrdersFragment.fillRecyclerView(myOrdersParentModels);
    }


    private String getDate(long milliSeconds) {
        // Formats in the device's default time zone and drops the time of day, the form the Poster
        // query takes for its date range.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return simpleDateFormat.format(calendar.getTime());
    }


    public int getUserId() {
        // Reads the stored id on every call, so getDataMyOrders reads it once for the check and
        // again for the request.
        return mPreferencesManager.getUserId();
    }

    private String getCityId() {
        return Constants.Companion.getInstance().getSpotId();
    }


    @Override
    public void setView(@NonNull MyOrdersFragment fragment) {
        myOrdersFragment = fragment;
        // Binding the view starts the phone-based load at once, so the fragment must be ready to
        // show progress by then.
        getMyOrders();
    }

    @Override
    public void unbindView() {
        // Disposes the phone-based load, what was registered with DisposableManager and, if an iiko
        // request was started, its subscription as well.
        mDisposable.dispose();
        DisposableManager.dispose();
        // Emptying the list keeps orders from this binding out of a later one.
        myOrdersParentModels.clear();
        if (disposableIikoOrders != null) {
            disposableIikoOrders.dispose();
        }
    }

    public void onRefresh() {
        getMyOrders();
    }

    public void getIikoGetHistoryOrdersUser() {

        myOrdersFragment.showProgress();
        // Earlier orders are cleared first so results from a previous load are not mixed with the
        // iiko history.
        myOrdersParentModels.clear();

        apiIiko.getIikoHistoryOrdersUserObservable(
                mPreferencesManager.getTokenIiko(), Constants.Companion.getInstance().getOrganizationIiko(),
                mPreferencesManager.getUserNumber())
                .subscribe(new Observer<IikoHistoryOrdersUser>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableIikoOrders = d;
                    }

                    @Override
                    public void onNext(IikoHistoryOrdersUser iikoHistoryOrdersUser) {
                        // Each emission's history is converted and appended, then the whole list
                        // is re-sorted and shown again.
                        myOrdersParentModels.addAll(new IikoDataRepository().convertHistory(iikoHistoryOrdersUser));
                        showOrders();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        myOrdersFragment.hideProgress();
                    }

                    @Override
                    public void onComplete() {
                        myOrdersFragment.hideProgress();

                    }
                });


    }
}
