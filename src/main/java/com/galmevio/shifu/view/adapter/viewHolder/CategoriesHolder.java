package com.galmevio.shifu.view.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.view.utils.CategoriesHelper;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/** A row of the menu (layout item_main_drawer_row): a category with its icon, or a plain entry. */
public class CategoriesHolder extends RecyclerView.ViewHolder {

    @Inject
    CategoriesHelper mCategoriesHelper;
    @Inject
    Constants mConstants;

    private final ImageView mIcon;
    private final TextView mName;

    public CategoriesHolder(View itemView) {
        super(itemView);
        App.getComponent().inject(this);
        mIcon = itemView.findViewById(R.id.category_icon);
        mName = itemView.findViewById(R.id.category_name);
    }

    /** A category: its name and the icon the flavor gives that name. */
    public void bindCategory(String name, View.OnClickListener onClick) {
        mName.setText(name);
        mIcon.setImageResource(mCategoriesHelper.getCategoryDrawable(name));
        mIcon.setVisibility(View.VISIBLE);
        itemView.setOnClickListener(onClick);
    }

    /** A menu entry: text only. */
    public void bindEntry(String title, View.OnClickListener onClick) {
        mName.setText(title);
        mIcon.setVisibility(View.GONE);
        itemView.setOnClickListener(onClick);
    }
}
