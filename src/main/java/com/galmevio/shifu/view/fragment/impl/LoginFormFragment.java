package com.galmevio.shifu.view.fragment.impl;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Toast;

import com.galmevio.shifu.R;
import com.galmevio.shifu.domain.model.shifu.firebaseModel.CitiesAvailable;
import com.galmevio.shifu.view.fragment.base.BaseFragment;
import com.galmevio.shifu.view.utils.constants.Constants;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Base of the login, registration and profile forms: the progress bar (id progress), toasts and
 * the city spinner.
 */
public abstract class LoginFormFragment extends BaseFragment {

    @BindView(R.id.progress)
    ProgressBar mProgress;

    public void showProgress() {
        mProgress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    void toast(int resId) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show();
    }

    /** Fills spinner with the names of Constants' available cities. */
    static void fillCities(Spinner spinner, Constants constants) {
        List<String> names = new ArrayList<>();
        for (CitiesAvailable city : constants.getCitiesAvailable()) {
            names.add(city.getCityName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(),
                android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /** The chosen city's name, "" when there is none. */
    static String getSelectedCity(Spinner spinner) {
        Object city = spinner.getSelectedItem();
        return city == null ? "" : city.toString();
    }

    /** Selects the city named cityName, if the spinner has it. */
    static void selectCity(Spinner spinner, String cityName) {
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(cityName)) {
                spinner.setSelection(i);
                return;
            }
        }
    }
}
