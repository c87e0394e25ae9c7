/*
 * Single Function1 class whose behaviour is chosen by an integer kind, giving a set of small
 * shared callbacks. invoke switches on kind and casts its argument to the type that branch
 * expects. It then either returns a value directly or hands off to a helper for semantics,
 * keyframes, state flags, focus results or focus checks. The helpers switch on kind again, so each
 * helper's default branch covers the kinds routed to it that have no case of their own. An
 * argument of the wrong type for the kind throws ClassCastException.
 */
package com.walletconnect;

import androidx.compose.material3.SheetValue;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionSwitch extends LambdaBase implements Function1 {
    public static final ActionSwitch KIND_0 = new ActionSwitch(0);
    public static final ActionSwitch KIND_1 = new ActionSwitch(1);
    public static final ActionSwitch KIND_10 = new ActionSwitch(10);
    public static final ActionSwitch KIND_11 = new ActionSwitch(11);
    public static final ActionSwitch KIND_12 = new ActionSwitch(12);
    public static final ActionSwitch KIND_13 = new ActionSwitch(13);
    public static final ActionSwitch KIND_14 = new ActionSwitch(14);
    public static final ActionSwitch KIND_17 = new ActionSwitch(17);
    public static final ActionSwitch KIND_18 = new ActionSwitch(18);
    public static final ActionSwitch KIND_19 = new ActionSwitch(19);
    public static final ActionSwitch KIND_2 = new ActionSwitch(2);
    public static final ActionSwitch KIND_20 = new ActionSwitch(20);
    public static final ActionSwitch KIND_21 = new ActionSwitch(21);
    public static final ActionSwitch KIND_22 = new ActionSwitch(22);
    public static final ActionSwitch KIND_24 = new ActionSwitch(24);
    public static final ActionSwitch KIND_25 = new ActionSwitch(25);
    public static final ActionSwitch KIND_26 = new ActionSwitch(26);
    public static final ActionSwitch KIND_27 = new ActionSwitch(27);
    public static final ActionSwitch KIND_28 = new ActionSwitch(28);
    public static final ActionSwitch KIND_29 = new ActionSwitch(29);
    public static final ActionSwitch KIND_3 = new ActionSwitch(3);
    public static final ActionSwitch KIND_4 = new ActionSwitch(4);
    public static final ActionSwitch KIND_5 = new ActionSwitch(5);
    public static final ActionSwitch KIND_6 = new ActionSwitch(6);
    public static final ActionSwitch KIND_8 = new ActionSwitch(8);
    public static final ActionSwitch KIND_9 = new ActionSwitch(9);
    /**
     * Fixed at construction. No static constant exists for kinds 7, 15, 16 and 23, so those can
     * only come from the public constructor.
     */
    public final int kind;

    public ActionSwitch(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Every kind gets FocusRequestTarget.DEFAULT, whatever direction the callers have read.
     */
    public final FocusRequestTarget getResult() {
        switch (this.kind) {
            case 15:
            case 16:
            case 17:
                return FocusRequestTarget.DEFAULT;
            default:
                return FocusRequestTarget.DEFAULT;
        }
    }

    /**
     * Both branches call the same focus helper, so kinds 19 and 20 give identical answers.
     */
    public final Boolean checkFocus(FocusTargetHandle target) {
        switch (this.kind) {
            case 19:
                return androidx.compose.ui.focus.a.C(target);
            default:
                return androidx.compose.ui.focus.a.C(target);
        }
    }

    /**
     * Kinds 25 and 28 clear enabled, 27 hides, and 26 or any other kind that reaches here copies
     * enabled into savedEnabled. Order matters: starting with enabled true, running KIND_26 and
     * then KIND_25 leaves savedEnabled true and enabled false, while the reverse order saves
     * false.
     */
    public final void applyState(StateOwner owner) {
        switch (this.kind) {
            case 25:
                owner.getState().enabled = false;
                return;
            case 26:
                owner.getState().savedEnabled = owner.getState().enabled;
                return;
            case 27:
                owner.getState().visible = false;
                return;
            case 28:
                owner.getState().enabled = false;
                return;
            default:
                owner.getState().savedEnabled = owner.getState().enabled;
                return;
        }
    }

    /**
     * Both variants use a 1332 ms cycle whose value rises from 0 to 290, with easing set on the
     * first keyframe. Kind 3 runs the rise from 0 to 666 ms. Kind 4, through the default, runs it
     * from 666 to 1332 ms and reads the end time back from durationMillis.
     */
    public final void configureKeyframes(IntKeyedFloatMap spec) {
        switch (this.kind) {
            case 3:
                spec.durationMillis = 1332;
                spec.addKeyframe(0, Float.valueOf(0.0f)).easing = ProgressIndicator.progressEasing;
                spec.addKeyframe(666, Float.valueOf(290.0f));
                return;
            default:
                spec.durationMillis = 1332;
                spec.addKeyframe(666, Float.valueOf(0.0f)).easing = ProgressIndicator.progressEasing;
                spec.addKeyframe(spec.durationMillis, Float.valueOf(290.0f));
                return;
        }
    }

    /**
     * Kind 0 sets an int property to 0, kind 1 stores Unit under markerKey, kinds 2 and 5 leave
     * the receiver untouched, and kind 8, through the default, sets flagKey to true.
     */
    public final void applySemantics(SemanticsReceiver receiver) {
        switch (this.kind) {
            case 0:
                SemanticsHelpers.setIntProperty(receiver, 0);
                return;
            case 1: {
                PropertyRef[] properties = SemanticsHelpers.delegatedProperties;
                SemanticsKey markerKey = SemanticsKeys.markerKey;
                // For kind 1 the receiver must be a SemanticsConfig, or the cast throws.
                Unit unit = Unit.INSTANCE;
                ((SemanticsConfig) receiver).set(markerKey, unit);
                return;
            }
            case 2:
            case 5:
                return;
            default: {
                PropertyRef[] properties = SemanticsHelpers.delegatedProperties;
                SemanticsKey flagKey = SemanticsKeys.flagKey;
                PropertyRef property = SemanticsHelpers.delegatedProperties[5];
                flagKey.setValue(receiver, Boolean.TRUE);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                applySemantics((SemanticsReceiver) obj);
                return Unit.INSTANCE;
            case 1:
                applySemantics((SemanticsReceiver) obj);
                return Unit.INSTANCE;
            case 2:
                applySemantics((SemanticsReceiver) obj);
                return Unit.INSTANCE;
            case 3:
                configureKeyframes((IntKeyedFloatMap) obj);
                return Unit.INSTANCE;
            case 4:
                configureKeyframes((IntKeyedFloatMap) obj);
                return Unit.INSTANCE;
            case 5:
                applySemantics((SemanticsReceiver) obj);
                return Unit.INSTANCE;
            // Kinds 6 and 7 accept every sheet value, since both arms of the inner switch return
            // TRUE.
            case 6: {
                SheetValue value = (SheetValue) obj;
                Boolean result;
                switch (this.kind) {
                    case 6:
                        result = Boolean.TRUE;
                        break;
                    default:
                        result = Boolean.TRUE;
                        break;
                }
                return result;
            }
            case 7: {
                SheetValue value = (SheetValue) obj;
                Boolean result;
                switch (this.kind) {
                    case 6:
                        result = Boolean.TRUE;
                        break;
                    default:
                        result = Boolean.TRUE;
                        break;
                }
                return result;
            }
            case 8:
                applySemantics((SemanticsReceiver) obj);
                return Unit.INSTANCE;
            case 9:
                // Kind 9 returns the argument's string form; a null argument throws
                // NullPointerException.
                return obj.toString();
            case 10:
                Map map = (Map) obj;
                // Kind 10 wraps the map in a new MapHolder on each call.
                return new MapHolder(map);
            case 11:
                // Kind 11 returns its argument unchanged.
                return obj;
            // Kinds 12 and 13 cast the argument to ItemRequest and do nothing else.
            case 12:
                ItemRequest itemRequest = (ItemRequest) obj;
                return Unit.INSTANCE;
            case 13:
                ItemRequest itemRequest2 = (ItemRequest) obj;
                return Unit.INSTANCE;
            case 14:
                // Kind 14 answers true for any node that is not a ContainerNode, including null,
                // because instanceof is false for null.
                return Boolean.valueOf(!((TreeNode) obj instanceof ContainerNode));
            // Kinds 15 to 18 unpack the direction, which throws on null, but the result is DEFAULT
            // whatever its value.
            case 15: {
                int direction = ((FocusDirectionBox) obj).value;
                return getResult();
            }
            case 16: {
                int direction = ((FocusDirectionBox) obj).value;
                return getResult();
            }
            case 17: {
                int direction = ((FocusDirectionBox) obj).value;
                return getResult();
            }
            case 18: {
                int direction = ((FocusDirectionBox) obj).value;
                return getResult();
            }
            case 19:
                return checkFocus((FocusTargetHandle) obj);
            case 20:
                return checkFocus((FocusTargetHandle) obj);
            // Kinds 21 and 22 only cast the argument and return Unit.
            case 21:
                EventPayload eventPayload = (EventPayload) obj;
                return Unit.INSTANCE;
            case 22:
                PlacementUtils placementUtils = (PlacementUtils) obj;
                return Unit.INSTANCE;
            // Kind 23 sets invalidated before notifyChanged runs, so the flag is already in place
            // when the change is reported; kind 24 below calls refresh instead.
            case 23: {
                DrawNode node = (DrawNode) obj;
                switch (this.kind) {
                    case 23:
                        node.invalidated = true;
                        CoroutineUtils.notifyChanged(node);
                        break;
                    default:
                        node.refresh();
                        break;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                DrawNode node = (DrawNode) obj;
                switch (this.kind) {
                    case 23:
                        node.invalidated = true;
                        CoroutineUtils.notifyChanged(node);
                        break;
                    default:
                        node.refresh();
                        break;
                }
                return Unit.INSTANCE;
            }
            // Kinds 25 to 28 and every unlisted kind, 29 among them, end in applyState, so an
            // unknown kind expects a StateOwner.
            case 25:
                applyState((StateOwner) obj);
                return Unit.INSTANCE;
            case 26:
                applyState((StateOwner) obj);
                return Unit.INSTANCE;
            case 27:
                applyState((StateOwner) obj);
                return Unit.INSTANCE;
            case 28:
                applyState((StateOwner) obj);
                return Unit.INSTANCE;
            default:
                applyState((StateOwner) obj);
                return Unit.INSTANCE;
        }
    }
}
