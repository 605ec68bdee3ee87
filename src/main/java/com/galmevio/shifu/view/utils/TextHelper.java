package com.galmevio.shifu.view.utils;

import android.util.Patterns;

import com.galmevio.shifu.App;
import com.galmevio.shifu.view.utils.constants.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

/**
 * Text formatting: phone numbers, e-mail check, prices with two decimals and a comma.
 */
public class TextHelper {

    private static TextHelper sInstance;

    @Inject
    Constants mConstants;

    private TextHelper() {
    }

    /**
     * Created and injected on first use, so the DI component must exist by then.
     */
    public static synchronized TextHelper getInstance() {
        if (sInstance == null) {
            TextHelper helper = new TextHelper();
            App.getComponent().inject(helper);
            sInstance = helper;
        }
        return sInstance;
    }

    /**
     * Keeps the digits only and puts "+" in front: "+38 (050) 123-45-67" gives "+380501234567".
     * Ten digits starting with 0 get the country code 38. No digits (or null) give "".
     */
    public static String formatPhoneNumber(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return "";
        }
        return (digits.length() == 10 && digits.charAt(0) == '0' ? "+38" : "+") + digits;
    }

    public static boolean isEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Two decimals rounded half up, comma as the mark: 12.5 gives "12,50". Null counts as zero.
     */
    public String formatBigDecimalToString(BigDecimal value) {
        BigDecimal v = value == null ? BigDecimal.ZERO : value;
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString().replace('.', ',');
    }

    public String formatDoubleToPriceString(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return formatBigDecimalToString(BigDecimal.valueOf(value));
    }
}
