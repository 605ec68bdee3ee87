package com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI;

import com.galmevio.shifu.data.net.api.posterAPI.responses.IncomingOrder;
import com.galmevio.shifu.data.net.api.posterAPI.responses.Leftover;
import com.galmevio.shifu.data.net.api.posterAPI.responses.PosterResponse;
import com.galmevio.shifu.data.net.api.posterAPI.responses.ResponseClients;
import com.galmevio.shifu.data.net.api.posterAPI.responses.ResponsePostOrder;
import com.galmevio.shifu.domain.model.poster.pojo.ProductData.CategoryPoster;
import com.galmevio.shifu.domain.model.poster.pojo.ProductData.Response_;
import com.galmevio.shifu.domain.model.poster.pojo.myOrders.Response;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Poster (joinposter.com) API. Each path is the Poster method name. Every reply is wrapped as
 * {"response": ...}; a Poster error reply has no "response", so getResponse() is then null.
 */
public interface APIInterfacePoster {

    String BASE_URL = "https://joinposter.com/api/";

    @GET("menu.getCategories")
    Single<PosterResponse<List<CategoryPoster>>> getCategories();

    @GET("menu.getProducts")
    Observable<PosterResponse<List<Response_>>> getProductList();

    @GET("storage.getStorageLeftovers")
    Flowable<PosterResponse<List<Leftover>>> getStorageLeftovers(@Query("storage_id") String storageId);

    /** Leftovers summed over all storages (ingredient_left). */
    @GET("storage.getStorageLeftovers")
    Flowable<PosterResponse<List<Leftover>>> getStorageLeftovers();

    /** Emits the clients found by phone; reading a field of an empty result throws. */
    @GET("clients.getClients")
    Observable<ResponseClients> getUser(@Query("phone") String phone);

    /** Replies with the new client id. A null cardNumber is left out of the form. */
    @FormUrlEncoded
    @POST("clients.createClient")
    Single<PosterResponse<String>> addClient(@Field("client_name") String firstName,
                                             @Field("phone") String phone,
                                             @Field("client_sex") int sex,
                                             @Field("client_groups_id_client") String clientGroupsId,
                                             @Field("email") String email,
                                             @Field("birthday") String birthday,
                                             @Field("city") String city,
                                             @Field("card_number") String cardNumber);

    /** Updates the client's profile, leaving its card number as it is. */
    @FormUrlEncoded
    @POST("clients.updateClient")
    Single<PosterResponse<String>> postEditProfile(@Field("client_name") String firstName,
                                                   @Field("client_id") int clientId,
                                                   @Field("email") String email,
                                                   @Field("birthday") String birthday,
                                                   @Field("city") String city);

    @FormUrlEncoded
    @POST("clients.updateClient")
    Single<PosterResponse<String>> updateClient(@Field("client_name") String firstName,
                                                @Field("client_id") int clientId,
                                                @Field("email") String email,
                                                @Field("birthday") String birthday,
                                                @Field("city") String city,
                                                @Field("card_number") String cardNumber);

    /** The order goes as a JSON body. */
    @POST("incomingOrders.createIncomingOrder")
    Single<PosterResponse<IncomingOrder>> postOrder(@Body ResponsePostOrder order);

    /** The client's transactions between two dates (yyyy-MM-dd). */
    @GET("dash.getTransactions")
    Observable<PosterResponse<List<Response>>> getMyOrders(@Query("id") int clientId,
                                                           @Query("date_from") String dateFrom,
                                                           @Query("date_to") String dateTo);

    @GET("dash.getTransactionProducts")
    Observable<PosterResponse<List<com.galmevio.shifu.domain.model.poster.pojo.TransactionProducts.Response>>>
            getTransactionProducts(@Query("transaction_id") int transactionId);
}
