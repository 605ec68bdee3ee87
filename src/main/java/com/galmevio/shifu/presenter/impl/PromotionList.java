/*
 * Builds one product list for promotions. The singleton's promotions keep their ids. The
 * singleton's banners are then added with id "-1", followed by every given Banner, turned into a
 * product with id "-1", its photo, and its text as the name.
 */
package com.galmevio.shifu.presenter.impl;

import com.galmevio.shifu.data.net.api.firebaseAPI.promotions.entities.Banner;
import com.galmevio.shifu.domain.model.shifu.Product;

import java.util.ArrayList;
import java.util.List;

class PromotionList extends ArrayList<Product> {
	private final PromotionsPresenter promotionsPresenter;
	final List banners;

	@SuppressWarnings("unchecked")
	PromotionList(PromotionsPresenter promotionsPresenter, List banners) {
		this.promotionsPresenter = promotionsPresenter;
		this.banners = banners;
		addAll(this.promotionsPresenter.mProductListSingleton.getPromotionsList());

		for (Product banner : promotionsPresenter.mProductListSingleton.getBanners()) {
			banner.setIdProduct("-1");
			this.add(banner);
		}

		// banners is untyped, so a non-Banner element throws ClassCastException here.
		for (Object object : banners) {
			Banner banner = (Banner) object;
			this.add(new Product() {
				{
					setIdProduct("-1");
					setPhoto(banner.getPhoto());
					setName(banner.getText());
				}
			});
		}
	}
}
