/*
 * Decides whether a stored installation record's auth token must be treated as expired. It treats
 * a token as expired when it is missing or when it expires within the next hour. A single checker
 * is shared through getInstance.
 */
package com.walletconnect;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RecordExpiryChecker {

    // 1 小时
    public static final long maxAgeSeconds = TimeUnit.HOURS.toSeconds(1L);

    /**
     * Matches strings of exactly 39 characters: an A followed by 38 word characters or hyphens.
     */
    public static final Pattern idPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final MultiFunction storage;

    public static RecordExpiryChecker instance;

    public RecordExpiryChecker(final MultiFunction storage) {
        this.storage = storage;
    }

    /** 内部单例 */
    public static RecordExpiryChecker getInstance() {

        // The first call wraps whatever MultiFunction.instance holds at that moment, creating it
        // with 16 if absent. Later calls return the same checker even if that field changes.
        if (MultiFunction.instance == null)
            MultiFunction.instance = new MultiFunction(16);
        final MultiFunction storage = MultiFunction.instance;

        if (instance == null) {
            instance = new RecordExpiryChecker(storage);
        }
        return instance;
    }

    public final boolean isExpired(InstallationEntry record) {

        // 如果 token 为空，则视为过期
        if (TextUtils.isEmpty(record.authToken)) return true;

        // Despite its name, creationTime holds the token's expiry moment in epoch seconds.
        long creationTime = record.tokenCreationEpochInSecs + record.expiresInSecs;
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        // A token that expires within the next hour counts as expired. For example, with expiry at
        // 8200, now 5000 gives 8200 < 8600, which is true. Now 4000 gives 8200 < 7600, which is
        // false.
        return creationTime < nowSeconds + maxAgeSeconds;
    }
}
