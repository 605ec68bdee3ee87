package com.galmevio.shifu.view.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galmevio.shifu.App;
import com.galmevio.shifu.di.component.base.BaseComponent;
import com.galmevio.shifu.di.exception.ComponentNotInitializedException;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inject() runs in onCreate; the view is inflated from
 * setLayoutRes(), bound with ButterKnife and handed to init().
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    /** Fills the @Inject fields. */
    public abstract void inject();

    /** Sets up the freshly inflated view. */
    public abstract void init(View v);

    /** The layout of this fragment. */
    public abstract int setLayoutRes();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutRes(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        init(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public BaseComponent getComponent(int key) throws ComponentNotInitializedException {
        return ((App) requireActivity().getApplication()).getComponent(key);
    }
}
