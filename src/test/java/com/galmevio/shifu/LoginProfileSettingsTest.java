/*
 * Runs the login, confirmation-code, registration, profile and settings screens under Robolectric.
 * Each test builds its activity into mActivity through logIn or open, types into fields, and
 * click() presses a button, idles the looper and waits for the expected toast. Results are read
 * back from the PreferencesManager singleton, the basket use case, FirebaseMessaging topics and,
 * for profile saves, the server through IikoDataRepository. unknownPhone gives each run a phone
 * the server has not seen.
 */
package com.galmevio.shifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.dbSQL.impl.BasketDataBase;
import com.galmevio.shifu.data.dbSQL.impl.DBHelper;
import com.galmevio.shifu.data.preference.impl.PreferencesManager;
import com.galmevio.shifu.data.repository.impl.IikoDataRepository;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.domain.model.shifu.User;
import com.galmevio.shifu.view.activity.impl.LogInActivity;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.fragment.impl.MainDrawerFragment;
import com.galmevio.shifu.view.fragment.impl.factory.FragmentFactory;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Jobs phone login, confirmation code, registration, profile and settings, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginProfileSettingsTest {

    static {
        StandIn.server();
    }

    private static final String PHONE = "+380501234567";
    private final PreferencesManager mPrefs = PreferencesManager.getInstance();
    /**
     * Built on the application context and checked after profile save and sign-out to see the
     * basket emptied.
     */
    private final BasketUseCase mBasket = new BasketUseCase(RuntimeEnvironment.getApplication());
    private FragmentActivity mActivity;

    private void logIn(String phone) {
        // Dropping the PHONE topic first means the later topic check only passes on a subscription
        // made by this login.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/" + PHONE);
        mActivity = Robolectric.buildActivity(LogInActivity.class).setup().get();
        type(R.id.et_login_phone, phone);
    }

    private void open(int screen) {
        // The first screen must be set before MainActivity is built, since setup() runs its
        // start-up at once.
        MainActivity.FirstFragmentIdHolder.setFirstFragmentId(screen);
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    /** Clicks (ButterKnife takes one click per looper turn), then waits for the toast. */
    private void click(int id, int toast) {
        mActivity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With toast 0 the condition holds at once, so nothing is awaited beyond the looper idle.
        StandIn.await(() -> toast == 0 || mActivity.getString(toast).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String unknownPhone(String operator) {
        // Appends seven digits: nanoTime % 10,000,000 = 42123 gives 10042123, and substring(1)
        // leaves 0042123, so "067" yields +380670042123.
        return "+38" + operator + String.valueOf(System.nanoTime() % 10_000_000 + 10_000_000).substring(1);
    }

    /** Picks Львів in the city chooser, then expects the stored login and MainActivity started. */
    private void chooseCityAndLogIn() {
        StandIn.await(() -> mActivity.findViewById(R.id.spinner_city).isShown());
        ((Spinner) mActivity.findViewById(R.id.spinner_city)).setSelection(1);
        click(R.id.btn_city_ok, 0);
        StandIn.await(mActivity::isFinishing);
        assertEquals("Олена" + PHONE + "0.0Львів", mPrefs.getUser().getFirstName() + mPrefs.getUserNumber()
                + mPrefs.getBonusUser() + mPrefs.getUserCityName());
        // Login subscribes to two topics, the phone and the chosen city's code lviv.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(Arrays.asList("/topics/" + PHONE, "/topics/lviv")));
        assertEquals(MainActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneLogin_unknownOperatorIsNotValidThenExistingPhoneLogsIn() {
        // Operator 021 is refused with number_is_not_valid; the spaced "050 123 45 67" then passes
        // for the known PHONE.
        logIn("0211234567");
        click(R.id.btn_login_phone, R.string.number_is_not_valid);
        type(R.id.et_login_phone, "050 123 45 67");
        click(R.id.btn_login_phone, 0);
        chooseCityAndLogIn();
    }

    @Test
    public void confirmationCode_wrongCodeFailsThenCodeSignsIn() {
        logIn("0501234567");
        // The SMS path: a two-digit code is refused with login_code_error, while 123456 signs in.
        click(R.id.btn_login_sms, 0);
        type(R.id.et_code, "12");
        click(R.id.btn_code_confirm, R.string.login_code_error);
        type(R.id.et_code, "123456");
        click(R.id.btn_code_confirm, 0);
        chooseCityAndLogIn();
    }

    @Test
    public void registration_unknownPhoneChecksDataThenCreatesUser() {
        String phone = unknownPhone("067");
        logIn(phone);
        // An unknown number leads to the registration form, reached once btn_register exists.
        click(R.id.btn_login_phone, 0);
        StandIn.await(() -> mActivity.findViewById(R.id.btn_register) != null);
        type(R.id.et_user_name, "Тарас");
        // Checks run in order: with only a name filled the form gives login_fill_data, then a
        // malformed email gives login_incorrect_email.
        click(R.id.btn_register, R.string.login_fill_data);
        type(R.id.et_user_dob, "01.02.1990");
        type(R.id.et_user_email, "taras@");
        click(R.id.btn_register, R.string.login_incorrect_email);
        type(R.id.et_user_email, "taras@example.com");
        long before = System.currentTimeMillis();
        click(R.id.btn_register, 0);
        long after = System.currentTimeMillis();
        StandIn.await(mActivity::isFinishing);
        // The stored user is the one read back from the stand-in, with the card number the presenter made.
        User user = mPrefs.getUser();
        assertEquals(phone + "Тарасtaras@example.com", user.getPhone() + user.getFirstName() + user.getEmail());
        // The card number is a millisecond timestamp taken during the final click, hence the
        // before and after window.
        long card = Long.parseLong(user.getCardNumber());
        assertTrue(before <= card && card <= after);
        // No city was chosen here, yet the stored city is kyiv, the first city code.
        assertTrue(user.getId().length() > 0 && "kyiv".equals(mPrefs.getCity()));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("/topics/" + phone));
    }

    /** Profile of a new customer, logged in as saving it stores it, with a basket line. */
    private User profileOfNewUser() {
        User user = new User();
        user.setPhone(unknownPhone("063"));
        user.setFirstName("Ірина");
        user.setDbo("03.04.1995");
        // The customer is created straight on the server, then one basket line is added before
        // opening the profile.
        assertTrue(StandIn.result(new IikoDataRepository().createUser(user)));
        Product product = new Product();
        product.setIdProduct("p-margherita");
        mBasket.addProduct(product, true);
        open(FragmentFactory.USER_PROFILE);
        // Waits until the profile fields hold this new user's phone and name.
        StandIn.await(() -> (text(R.id.et_user_phone) + text(R.id.et_user_name)).equals(user.getPhone() + "Ірина"));
        return user;
    }

    @Test
    public void profile_showsUserThenChecksAndSavesIt() {
        User user = profileOfNewUser();
        type(R.id.et_user_name, "");
        // Save validates in order: empty name gives login_fill_data, partial email
        // login_incorrect_email, then profile_saved.
        click(R.id.btn_profile_save, R.string.login_fill_data);
        type(R.id.et_user_name, "Ірина Нова");
        type(R.id.et_user_email, "irina@");
        click(R.id.btn_profile_save, R.string.login_incorrect_email);
        type(R.id.et_user_email, "irina@example.com");
        click(R.id.btn_profile_save, R.string.profile_saved);
        // The server copy keeps the same id and carries the new name and email.
        User saved = StandIn.result(new IikoDataRepository().getUser(user.getPhone()));
        assertEquals(user.getId() + "Ірина Новаirina@example.com", saved.getId() + saved.getFirstName() + saved.getEmail());
        // Saving the profile also leaves the basket empty, although one line was added before.
        assertTrue(mBasket.getProductList().isEmpty());
    }

    @Test
    public void profile_signOutClearsUserAndBasket() {
        profileOfNewUser();
        click(R.id.btn_profile_sign_out, 0);
        // Sign-out empties the stored user and number, the basket use case and the SQL basket
        // table.
        assertTrue(mPrefs.getUser() == null && mPrefs.getUserNumber().isEmpty() && mBasket.getProductList().isEmpty());
        assertTrue(new BasketDataBase(new DBHelper(mActivity)).getProducts().isEmpty());
        // Back to the menu of a logged-out app, with the catalogue loaded again.
        StandIn.await(() -> mActivity.getSupportFragmentManager().findFragmentById(R.id.main_container)
                instanceof MainDrawerFragment && ProductListSingleton.getInstance().getProductList() != null);
    }

    @Test
    public void settings_storesTheUsersDiscountAsBonus() {
        User user = new User();
        user.setPhone(PHONE);
        mPrefs.setUser(user);
        // A stale bonus of 7 is stored first, so the wait only ends once settings has written the
        // server's 0.0.
        mPrefs.setBonusUser("7");
        open(FragmentFactory.SETTINGS);
        StandIn.await(() -> "0.0".equals(mPrefs.getBonusUser()));
        assertEquals(mActivity.getString(R.string.settings_bonus, "0.0"), text(R.id.tv_settings_bonus));
    }
}
