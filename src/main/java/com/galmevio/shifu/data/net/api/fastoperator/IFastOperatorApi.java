/*
 * Declares the Retrofit endpoints of the ordering backend; each call returns an RxJava Single that
 * emits one parsed response or an error. The GET calls pass their argument as a query parameter,
 * while addOrder and createCustomer send form-encoded bodies whose fields carry XML or text
 * strings built by the caller.
 */
package com.galmevio.shifu.data.net.api.fastoperator;

import com.galmevio.shifu.data.net.api.fastoperator.entities.customer.Customer;
import com.galmevio.shifu.data.net.api.fastoperator.entities.menu.Menu;
import com.galmevio.shifu.data.net.api.fastoperator.entities.orders.Orders;
import com.galmevio.shifu.data.net.api.fastoperator.entities.postorder.OrderSuccess;
import com.galmevio.shifu.data.net.api.fastoperator.entities.streets.Streets;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IFastOperatorApi {

	@GET("GetMenu")
	Single<Menu> getProductList(@Query("Brand") String brand);

	/**
	 * The path already holds empty Phone, OrderCode, Brand, Rank1 and Rank2 parameters; Retrofit
	 * appends Login to that query string.
	 */
	@GET("GetOrders?Phone=&OrderCode=&Brand=&Rank1=&Rank2=")
	Single<Orders> getOrders(@Query("Login") String login);

	@GET("GetCustomer")
	Single<Customer> getCustomer(@Query("Login") String login);

	@GET("GetStreets")
	Single<Streets> getStreets(@Query("CityCode") String cityName);

	@GET("GetLoginExists")
	Single<Boolean> isCustomerExists(@Query("Login") String login);

	@FormUrlEncoded
	@POST("AddOrder")
	Single<OrderSuccess> addOrder(@Field("Order") String orderXml, @Field("OrderText") String orderText);

	@FormUrlEncoded @POST("EditCustomer")
	Single<Boolean> createCustomer(@Field("XML") String XML);

}
