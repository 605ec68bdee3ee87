package com.galmevio.shifu.view.activity.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Common base of the app's screens: fragment switching and starting other activities.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Replaces whatever is in containerId with fragment. Non-null args become its arguments.
     * Does nothing once the activity has saved its state or is finishing.
     */
    public static void showFragment(FragmentActivity activity, Fragment fragment, int containerId,
                                    Bundle args, boolean addToBackStack) {
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        if (args != null) {
            fragment.setArguments(args);
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** Starts cls; finishThis also closes this screen. */
    public void runActivity(Class<?> cls, boolean finishThis) {
        startActivity(new Intent(this, cls));
        if (finishThis) {
            finish();
        }
    }
}
