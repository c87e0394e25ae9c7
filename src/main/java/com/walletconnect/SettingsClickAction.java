/*
 * Click handler for the settings screen. The action number given at construction selects one of
 * ten behaviours in onClick. Action 0 tracks a contact-us event and opens a web page; 1 to 7
 * navigate from the settings fragment by navigation action id; 8 opens the store listing for the
 * app's package. Any other number runs shareApp with the view model's tracker.
 */
package com.walletconnect;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.telrivio.wallet.R;
import com.telrivio.wallet.managers.tracking.events.Events;
import com.telrivio.wallet.ui.main.settings.SettingsFragment;
import com.telrivio.wallet.ui.main.settings.SettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsClickAction extends LambdaBase implements Function0 {
    /**
     * Selects the behaviour; any value outside 0 to 8, including a negative one, falls to the
     * share action.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickAction(SettingsFragment settingsFragment, int i) {
        super(0);
        this.action = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing, so this switch only forwards to onClick, where the
        // action is actually decided; each call returns Unit.
        switch (this.action) {
            case 0:
                onClick();
                return unit;
            case 1:
                onClick();
                return unit;
            case 2:
                onClick();
                return unit;
            case 3:
                onClick();
                return unit;
            case 4:
                onClick();
                return unit;
            case 5:
                onClick();
                return unit;
            case 6:
                onClick();
                return unit;
            case 7:
                onClick();
                return unit;
            case 8:
                onClick();
                return unit;
            default:
                onClick();
                return unit;
        }
    }

    public final void onClick() {
        int i = this.action;
        SettingsFragment settingsFragment2 = this.fragment;
        switch (i) {
            case 0: {
                int init = SettingsFragment.STATIC_INIT;
                // The view model comes from the fragment's lazy holder, which creates it on first
                // access.
                SettingsViewModel settingsViewModel = (SettingsViewModel) settingsFragment2.viewModelLazy.getValue();
                settingsViewModel.getClass();
                InteractionRequest event = new InteractionRequest(Events.SETTINGS_CONTACT_US.getEventName());
                // The event is tracked before the browser starts, so it is recorded even if
                // startActivity then throws.
                settingsViewModel.tracker.track(event);
                settingsFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/wallet/contact-us")));
                return;
            }
            case 1: {
                int init = SettingsFragment.STATIC_INIT;
                settingsFragment2.getClass();
                // Cases 1 to 7 differ only in the navigation action id passed together with
                // rge.s(fragment).
                NavigationHelper.navigate(R.id.action_settingsFragment_to_settingsWalletsFragment, rge.s(settingsFragment2));
                return;
            }
            case 2: {
                int init = SettingsFragment.STATIC_INIT;
                settingsFragment2.getClass();
                NavigationHelper.navigate(R.id.action_settingsFragment_to_addressBookFragment, rge.s(settingsFragment2));
                return;
            }
            case 3: {
                int init = SettingsFragment.STATIC_INIT;
                settingsFragment2.getClass();
                NavigationHelper.navigate(R.id.action_settingsFragment_to_cryptoSignalsFragment, rge.s(settingsFragment2));
                return;
            }
            case 4: {
                int init = SettingsFragment.STATIC_INIT;
                settingsFragment2.getClass();
                NavigationHelper.navigate(R.id.action_settingsFragment_to_settingsSafetyFragment, rge.s(settingsFragment2));
                return;
            }
            case 5: {
                int init = SettingsFragment.STATIC_INIT;
                settingsFragment2.getClass();
                NavigationHelper.navigate(R.id.action_settingsFragment_to_settingsMainFragment, rge.s(settingsFragment2));
                return;
            }
            case 6: {
                int init = SettingsFragment.STATIC_INIT;
                settingsFragment2.getClass();
                NavigationHelper.navigate(R.id.action_settingsFragment_to_settingsWalletConnectFragment, rge.s(settingsFragment2));
                return;
            }
            case 7: {
                int init = SettingsFragment.STATIC_INIT;
                settingsFragment2.getClass();
                NavigationHelper.navigate(R.id.action_settingsFragment_to_settingsNotificationsFragment, rge.s(settingsFragment2));
                return;
            }
            case 8: {
                int init = SettingsFragment.STATIC_INIT;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this case needs an attached fragment.
                String packageName = settingsFragment2.requireActivity().getPackageName();
                try {
                    settingsFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException notFound) {
                    // No store app installed: fall back to the web page of the store.
                    settingsFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
            }
            default: {
                int init = SettingsFragment.STATIC_INIT;
                settingsFragment2.getClass();
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) settingsFragment2.viewModelLazy.getValue();
                // Reading the tracker through the view model also creates the view model if it
                // does not exist yet.
                shareApp(settingsFragment2, settingsViewModel2.tracker);
                return;
            }
        }
    }

    /** The app's share, run by the hub's Share row and by Main settings' SHARE button. */
    public static void shareApp(Fragment settingsFragment2, Tracker tracker) {
        // Builds a plain-text SEND intent whose text is the share message formatted with a fixed
        // package string, shows it through a chooser titled from ui_share_text, and then tracks
        // the share event.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", settingsFragment2.getString(R.string.ui_share_app_text, "com.example.wallet"));
        // createChooser makes the user pick a target app each time instead of using a saved
        // default.
        settingsFragment2.startActivity(Intent.createChooser(intent, settingsFragment2.getString(R.string.ui_share_text)));
        InteractionRequest event2 = new InteractionRequest(Events.SETTINGS_SHARE.getEventName());
        // Tracking runs after startActivity returns, so an exception from starting the chooser
        // means no event is tracked.
        tracker.track(event2);
    }
}
