/*
 * Multi-role wrapper: one class implements many callback and adapter interfaces, and each instance
 * serves the single role fixed by the object stored in delegate. Each method casts delegate to the
 * type its role needs, so calling a method from another role fails with ClassCastException. Roles
 * include config lookups over an options bundle, menu callbacks for the compat delegate and the
 * cascading popup, and protobuf wire-format field writing to a coded output. Others cover
 * breadcrumb logging of analytics events, crypto provider selection, JSON encoding and
 * content-info access. Only toString reads kind.
 */
package com.walletconnect;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.camera.core.impl.Config;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ValueWrapper implements MenuHoverListener, MenuPresenterCallback, IndexReader, ConfigProvider2, Formatter, SuccessStep, ContentInfoProvider, ViewCommand, EnginePolicy, EventReceiver, BreadcrumbProvider, IndexListener {
    /**
     * Role target; its runtime type must match whichever methods are called, and
     * registerBreadcrumbHandler can replace it later.
     */
    public Object delegate;
    /**
     * Role code; toString prints the content info for 12, and every other value falls back to
     * Object.toString.
     */
    public int kind;

    public ValueWrapper(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Leaves delegate null until registerBreadcrumbHandler sets it; logEvent checks for that null
     * and does nothing before then.
     */
    public ValueWrapper(int i) {
        this.kind = i;
    }

    /**
     * Builds an object with "name" set to str and "parameters" holding one entry per bundle key,
     * each value as Bundle.get returns it. For example, event "login" with key method set to "pw"
     * gives name login and parameters {method: pw}.
     */
    public static String buildEventJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String next : bundle.keySet()) {
            jSONObject2.put(next, bundle.get(next));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * This method and the other config queries forward to the OptionsBundle from getConfig, which
     * is delegate cast directly.
     */
    @Override
    public final Object retrieveOption(ConfigOption option) {
        return getConfig().retrieveOption(option);
    }

    /**
     * Uses the shared default traversal, passing this wrapper as the config being walked.
     */
    @Override
    public final void visitOptions(OptionVisitor visitor) {
        ConfigDefaults.visitOptions(this, visitor);
    }

    @Override
    public void onValueChanged(int i) {
    }

    /**
     * Only the root menu notifies the window callback, and only when an action bar is present; the
     * method returns true in every case.
     */
    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        if (menu == menu.getRootMenu()) {
            CompatDelegate compatDelegate = (CompatDelegate) this.delegate;
            if (compatDelegate.hasActionBar) {
                Window.Callback callback = compatDelegate.getWindowCallback();
                // destroyed is re-read here, so a delegate torn down after the action-bar check
                // gets no callback.
                if (callback != null && !((CompatDelegate) this.delegate).destroyed) {
                    // 108: support action bar feature id
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    /**
     * Cancels pending popup work, finds the hovered menu among the showing menus, and schedules a
     * runnable for it 200 ms later.
     */
    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.delegate;
        Handler handler = popup.handler;
        // A null token removes every pending callback and message on the handler, whatever token
        // it was posted with.
        handler.removeCallbacksAndMessages(null);
        int size = popup.showingMenus.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((PopupMenuInfo) popup.showingMenus.get(i)).menu) {
                index = i;
                break;
            }
        }
        // A menu that isn't showing schedules nothing.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // The next cascaded menu, or null when the hovered menu is last; for example, index 2 of 3
        // gives nextIndex 3, which is not below 3, so null.
        PopupMenuInfo nextInfo = nextIndex < popup.showingMenus.size() ? (PopupMenuInfo) popup.showingMenus.get(nextIndex) : null;
        MenuRunnable runnable = new MenuRunnable(this, nextInfo, item, menu, 0);
        // postAtTime expects an uptime-based clock, so the delay is added to uptimeMillis.
        long when = SystemClock.uptimeMillis() + 200L;
        // Posting with the menu as token lets onItemHoverExit cancel exactly this runnable.
        popup.handler.postAtTime(runnable, menu, when);
    }

    @Override
    public final int getFirstIndex(Object obj) {
        return ((IndexEntry) obj).firstIndex;
    }

    @Override
    public final boolean isEnabled(Object obj) {
        return ((IndexEntry) obj).enabled;
    }

    @Override
    public final boolean containsOption(ConfigOption option) {
        return getConfig().containsOption(option);
    }

    @Override
    public final Object retrieveOptionOrDefault(ConfigOption option, Object defaultValue) {
        return getConfig().retrieveOptionOrDefault(option, defaultValue);
    }

    /**
     * Replaces delegate with the sink, after which logEvent forwards events to it and methods for
     * other roles would fail their casts.
     */
    @Override
    public final void registerBreadcrumbHandler(BreadcrumbSink sink) {
        this.delegate = sink;
        PinUtils.LOGGER.debug("Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    /**
     * Tries three named security providers in fixed order, skipping any that aren't installed, and
     * returns the first instance the engine creates. If none is installed or all fail, it throws,
     * with the first failure as the cause.
     */
    @Override
    public final Object getInstance(String str) throws GeneralSecurityException {
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        CryptoKeyset cryptoKeyset = CryptoKeyset.DEFAULT;
        ArrayList<Provider> arrayList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(strArr[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Exception exc = null;
        for (Provider provider : arrayList) {
            try {
                return ((ProviderEngine) this.delegate).getInstance(str, provider);
            } catch (Exception e) {
                // Only the first failure is kept; for example, if the second provider fails and
                // the third succeeds, the third's result is returned and nothing is thrown.
                if (exc == null) {
                    exc = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", exc);
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public void onIndexChanged(int i) {
    }

    @Override
    public final Config.OptionPriority getOptionPriority(ConfigOption option) {
        return getConfig().getOptionPriority(option);
    }

    @Override
    public final Object retrieveOptionWithPriority(ConfigOption option, Config.OptionPriority priority) {
        return getConfig().retrieveOptionWithPriority(option, priority);
    }

    /**
     * Does nothing until a sink is registered. Otherwise the event becomes "$A$:" plus the JSON
     * from buildEventJson, stamped with milliseconds since the core's start time, and is passed on
     * as a BreadcrumbWriteTask. A serialisation failure is logged as a warning and the event is
     * dropped.
     */
    @Override
    public final void logEvent(String str, Bundle bundle) {
        BreadcrumbSink sink = (BreadcrumbSink) this.delegate;
        if (sink != null) {
            try {
                String str2 = "$A$:" + buildEventJson(str, bundle);
                CrashCore core = sink.core;
                // Elapsed time since the core started, not wall-clock time; for example, a
                // startTime 1500 ms ago gives 1500.
                long currentTimeMillis = System.currentTimeMillis() - core.startTime;
                com.google.firebase.crashlytics.internal.common.a controller = core.controller;
                controller.e.E(new BreadcrumbWriteTask(controller, currentTimeMillis, str2));
            } catch (JSONException unused) {
                PinUtils.LOGGER.warn("Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
            }
        }
    }

    /**
     * Sets the completer on the combined future once. A second call fails the state check because
     * the field is no longer null. Returns a debug tag built from this wrapper's toString.
     */
    @Override
    public final String attachCompleter(FutureCompleter completer) {
        StateChecks.checkState("The result can only set once!", ((CombinedFuture) this.delegate).completer == null);
        ((CombinedFuture) this.delegate).completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * Any IOException from writeJson is ignored, and whatever had been written to the StringWriter
     * is returned.
     */
    public final String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.delegate).getClip();
    }

    /**
     * Creates a fresh encoder context over writer, using the config's object encoders, value
     * encoders, fallback and null policy. It then adds the object, closes the context and finally
     * flushes its JSON writer, in that order.
     */
    public final void writeJson(Object obj, Writer writer) throws IOException {
        JsonEncoderConfig config = (JsonEncoderConfig) this.delegate;
        JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
        context.add(obj);
        context.close();
        context.jsonWriter.flush();
    }

    /**
     * A submenu is mapped to its root menu, and the panel holding that menu is looked up. If none
     * matches, nothing happens.
     */
    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusClosing) {
        MenuModel root = menu.getRootMenu();
        boolean isSubMenu = root != menu;
        CompatDelegate compatDelegate = (CompatDelegate) this.delegate;
        if (isSubMenu) {
            menu = root;
        }
        PanelState[] panels = compatDelegate.panels;
        // A null panel array counts as empty, so no panel is found.
        int count = panels != null ? panels.length : 0;
        PanelState panel = null;
        for (int i = 0; i < count; i++) {
            PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            CompatDelegate current = (CompatDelegate) this.delegate;
            // For a submenu the panel is reported closed with the root and then closed fully; for
            // a root menu, allMenusClosing is passed through.
            if (isSubMenu) {
                current.onPanelClosed(panel.featureId, panel, root);
                ((CompatDelegate) this.delegate).closePanel(panel, true);
            } else {
                current.closePanel(panel, allMenusClosing);
            }
        }
    }

    /**
     * Wraps delegate in a SourceAdapter as the second slot. Any null first, third or fourth slot
     * is filled with a new default, and the registry is built from the four slots.
     */
    public final Object buildRegistry() {
        SlotHolder holder = new SlotHolder(11);
        SourceAdapter adapter = new SourceAdapter((DataSource) this.delegate);
        holder.second = adapter;
        if (((FeeCalculator) holder.first) == null) {
            holder.first = new FeeCalculator();
        }
        if (((FeeCalculator) holder.third) == null) {
            holder.third = new FeeCalculator();
        }
        if (((ModuleDefaults) holder.fourth) == null) {
            holder.fourth = new ModuleDefaults();
        }
        return new ModuleRegistry((FeeCalculator) holder.first, adapter, (FeeCalculator) holder.third, (ModuleDefaults) holder.fourth);
    }

    /**
     * Accessibility action that moves the pager back one page from its current item. The move
     * happens only while pager.N0 is set, yet true is returned either way; at item 0 the target is
     * -1.
     */
    @Override
    public final boolean perform(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerAccessibilityProvider provider = (PagerAccessibilityProvider) this.delegate;
        int target = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = provider.pager;
        if (pager.N0) {
            pager.b(target);
        }
        return true;
    }

    public final ArrayList collectItems() {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = ((List) this.delegate).iterator();
        if (iterator.hasNext()) {
            SharedHelpers.throwIfNotNull(iterator.next());
            throw null;
        }
        return arrayList;
    }

    @Override
    public final Set getPriorities(ConfigOption option) {
        return getConfig().getPriorities(option);
    }

    /**
     * Varint tag (wire type 0) followed by one raw byte, 1 for true and 0 for false; in the
     * protobuf wire format, field 3 true gives tag 24 and then 1.
     */
    public final void writeBool(int fieldNumber, boolean value) throws CodedOutputException {
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeTag(fieldNumber, 0);
        output.writeRawByte((byte) (value ? 1 : 0));
    }

    /**
     * Length-delimited (wire type 2): the tag, then the byte count as an unsigned varint, then the
     * bytes themselves.
     */
    public final void writeBytes(int fieldNumber, ByteSequence bytes) throws CodedOutputException {
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(bytes.size());
        // The sequence must be a LiteralByteSequence; its backing array is written from its offset
        // for size bytes.
        LiteralByteSequence literal = (LiteralByteSequence) bytes;
        int offset = literal.offset();
        int size = literal.size();
        output.writeRawBytes(literal.bytes, offset, size);
    }

    /**
     * Removes only work posted with this menu as token, which is the delayed runnable from
     * onItemHoverEnter for that menu.
     */
    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Raw bits keep the double's exact bit pattern, NaN payloads included, written as 8 fixed
     * bytes.
     */
    public final void writeDouble(int fieldNumber, double value) throws CodedOutputException {
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.delegate).getSource();
    }

    /**
     * Same encoding as writeInt32: wire type 0 tag, then the value as an int32 varint.
     */
    public final void writeEnum(int fieldNumber, int value) throws CodedOutputException {
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeTag(fieldNumber, 0);
        output.writeInt32NoTag(value);
    }

    /**
     * Signed and unsigned fixed32 share this path because both write the same 4-byte bit pattern.
     */
    public final void writeFixed32(int fieldNumber, int value) throws CodedOutputException {
        ((CodedOutput) this.delegate).writeFixed32(fieldNumber, value);
    }

    /**
     * Casts delegate directly; every config method depends on it being an OptionsBundle.
     */
    @Override
    public final OptionsBundle getConfig() {
        return (OptionsBundle) this.delegate;
    }

    public final void writeFixed64(int fieldNumber, long value) throws CodedOutputException {
        ((CodedOutput) this.delegate).writeFixed64(fieldNumber, value);
    }

    /**
     * Raw float bits keep the exact bit pattern, written as 4 fixed bytes.
     */
    public final void writeFloat(int fieldNumber, float value) throws CodedOutputException {
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Group encoding: a start-group tag (wire type 3), the body written by the schema, then an
     * end-group tag (wire type 4) with the same field number and no length prefix.
     */
    public final void writeGroup(int fieldNumber, MessageSchema schema, Object value) throws CodedOutputException {
        CodedOutput output = (CodedOutput) this.delegate;
        MessageBase message = (MessageBase) value;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Wire type 0 tag followed by the value as an int32 varint.
     */
    public final void writeInt32(int fieldNumber, int value) throws CodedOutputException {
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeTag(fieldNumber, 0);
        output.writeInt32NoTag(value);
    }

    @Override
    public final Set listOptions() {
        return getConfig().listOptions();
    }

    /**
     * Goes through the unsigned 64-bit varint path; a negative value is written as its
     * two's-complement bit pattern.
     */
    public final void writeInt64(int fieldNumber, long value) throws CodedOutputException {
        ((CodedOutput) this.delegate).writeUInt64(fieldNumber, value);
    }

    /**
     * Length-delimited message: the schema computes the size first, because the length prefix must
     * come before the body.
     */
    public final void writeMessage(int fieldNumber, MessageSchema schema, Object value) throws CodedOutputException {
        CodedOutput output = (CodedOutput) this.delegate;
        MessageBase message = (MessageBase) value;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, output.writer);
    }

    /**
     * Shares the fixed32 path, since the 4 bytes are the same for signed and unsigned values.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws CodedOutputException {
        ((CodedOutput) this.delegate).writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws CodedOutputException {
        ((CodedOutput) this.delegate).writeFixed64(fieldNumber, value);
    }

    /**
     * Maps signed to unsigned so small magnitudes stay short: -1 gives -1 ^ -2 = 1, 1 gives 0 ^ 2
     * = 2, and -2 gives -1 ^ -4 = 3.
     */
    public final void writeSInt32(int fieldNumber, int value) throws CodedOutputException {
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeTag(fieldNumber, 0);
        // ZigZag encoding
        output.writeUInt32NoTag(value >> 31 ^ value << 1);
    }

    /**
     * The 64-bit version of the same mapping, shifting by 63; for example, -1 gives 1 and 1 gives
     * 2.
     */
    public final void writeSInt64(int fieldNumber, long value) throws CodedOutputException {
        // ZigZag encoding
        ((CodedOutput) this.delegate).writeUInt64(fieldNumber, value >> 63 ^ value << 1);
    }

    public final void writeUInt32(int fieldNumber, int value) throws CodedOutputException {
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeTag(fieldNumber, 0);
        output.writeUInt32NoTag(value);
    }

    /**
     * Ignores the Void input and returns an already-completed task holding TRUE.
     */
    @Override
    public final PendingTask then(Object obj) {
        Void voidR = (Void) obj;
        return TaskFactory.forResult(Boolean.TRUE);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 12:
                return "ContentInfoCompat{" + (ContentInfo) this.delegate + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Writes the value as an unsigned 64-bit varint under the field's tag.
     */
    public final void writeUInt64(int fieldNumber, long value) throws CodedOutputException {
        ((CodedOutput) this.delegate).writeUInt64(fieldNumber, value);
    }

    /**
     * Queries the loader's URI with its projection and reads each row as key from column 0 and
     * value from column 1. A later row with a duplicate key overwrites an earlier one.
     */
    public final Object loadValues() {
        ConfigContentLoader loader = (ConfigContentLoader) this.delegate;
        Cursor cursor = loader.resolver.query(loader.uri, ConfigContentLoader.PROJECTION, null, null, null);
        // A null cursor and zero rows both give an empty map.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map values;
            // Up to 256 rows use a SmallMap sized to the count. More use a HashMap with load
            // factor 1, so the count fits without a resize; for example, 300 rows give capacity
            // 512 and threshold 512.
            if (count <= 256) {
                values = new SmallMap(count);
            } else {
                values = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            cursor.close();
        }
    }

    /**
     * Kind 12; getClass forces a NullPointerException on null before the info is stored.
     */
    public ValueWrapper(ContentInfo info) {
        this.kind = 12;
        info.getClass();
        this.delegate = info;
    }

    /**
     * Kind 14; rejects a null view, then wraps it in an emoji helper that becomes the delegate.
     */
    public ValueWrapper(TextView view) {
        this.kind = 14;
        StateChecks.checkNotNull(view, "textView cannot be null");
        this.delegate = new TextViewEmojiHelper(view);
    }

    /**
     * Kind 25; rejects a null output, stores it and points output.writer back at this wrapper.
     */
    public ValueWrapper(CodedOutput output) {
        this.kind = 25;
        Charset charset = ProtoInternal.CHARSET;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.delegate = output;
        // The back-link sends schema writes made through output.writer into these write methods;
        // for example, writeMessage calls schema.writeTo with output.writer.
        output.writer = this;
    }

    /**
     * Kind 26, holding the engine that getInstance calls for each provider.
     */
    public ValueWrapper(ProviderEngine engine) {
        this(26, engine);
    }

    /**
     * Kind 20; a null client is rejected before being stored.
     */
    public ValueWrapper(ServiceClient client) {
        this.kind = 20;
        Preconditions.checkNotNull(client);
        this.delegate = client;
    }

    public ValueWrapper(List list) {
        this.kind = 4;
        this.delegate = new ArrayList<>();
        for (Object item : list) {
            SharedHelpers.throwIfNotNull(item);
            ((List) this.delegate).add(null);
        }
    }

    public ValueWrapper(Set set) {
        this.kind = 0;
        this.delegate = new HashMap<>();
        for (ValueEntry entry : (Set<ValueEntry>) set) {
            Map map = (Map) this.delegate;
            map.put(ComponentKey.class, entry.value);
        }
    }
}
