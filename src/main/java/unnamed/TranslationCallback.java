/*
 * Handles the system's show, hide and clear translation requests for a compose view. Each one
 * updates the capture manager's translation state and invokes text-substitution semantics actions
 * on the captured nodes. All three callbacks share one scan over the entry table: the control
 * array packs one byte per slot, eight slots to a long, and the keys array holds a ScopeEntry at
 * the matching index. Show acts on nodes not showing substitution, hide acts on nodes showing it,
 * and clear acts on any node that carries the flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.translation.ViewTranslationCallback;
import java.util.Map;

/**
 * Walks every entry of the view's content capture table and runs its translation actions. The view
 * must be a SkyComposeView. All three callbacks return true.
 */
public final class TranslationCallback
implements ViewTranslationCallback {
    public static final TranslationCallback INSTANCE = new TranslationCallback();

    public final boolean onShowTranslation(View view) {
        CaptureManager manager = ((SkyComposeView)view).getContentCaptureManager$ui();
        // The state is set before the scan, so it changes even when no node has a matching action.
        manager.translationState = TranslationState.SHOW_TRANSLATED;
        EntryTable entries = manager.getEntries();
        Object[] objArray = entries.keys;
        long[] arrl = entries.control;
        // l is the index of the last group scanned, and the final long of control is never read,
        // so a control array of length 3 scans groups 0 and 1. An array shorter than 2 skips the
        // scan.
        int l = arrl.length - 2;
        if (l >= 0) {
            int l2 = 0;
            while (true) {
                // Each long holds the control bytes of eight slots; slot i of group l2 maps to
                // keys index l2*8+i, so group 1, slot 3 is key 11.
                long l3 = arrl[l2];
                // Skip groups whose slots are all empty or deleted
                if ((~l3 << 7 & l3 & 0x8080808080808080L) != -9187201950435737472L) {
                    // This gives 8 for every group before the last and 7 for the last, because
                    // when l2 equals l, ~0 >>> 31 is 1. With control length 3, group 0 checks 8
                    // slots and group 1 checks 7, 15 in all.
                    int n = 8 - (~(l2 - l) >>> 31);
                    for (int i = 0; i < n; ++i) {
                        // A control byte below 128 marks a filled slot; thanks to the shift below,
                        // the low byte always belongs to slot i.
                        if ((l3 & 0xFFL) < 128L) {
                            Map properties = ((ScopeEntry)objArray[(l2 << 3) + i]).node.config.props;
                            Object v = properties.get(SemanticsKeys.IS_SHOWING_TEXT_SUBSTITUTION);
                            // Only nodes reporting FALSE are switched on; nodes without the flag
                            // (null) or already showing substitution are left alone.
                            if (EqualityUtils.equal(v, Boolean.FALSE)) {
                                SemanticsAction actionEntry = (SemanticsAction)properties.get(SemanticsActions.SHOW_TEXT_SUBSTITUTION);
                                if (actionEntry != null) {
                                    Function1 action = (Function1)actionEntry.action;
                                    if (action != null) {
                                        action.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        // Moves the next slot's byte into the low eight bits.
                        l3 >>= 8;
                    }
                    // Only the last group has n below 8, so the scan ends right after it.
                    if (n != 8) {
                        return true;
                    }
                }
                // Ends the scan when the last group was passed over by the group test above.
                if (l2 == l) {
                    return true;
                }
                ++l2;
            }
        }
        return true;
    }

    public final boolean onHideTranslation(View view) {
        CaptureManager manager = ((SkyComposeView)view).getContentCaptureManager$ui();
        // Hide and clear both set SHOW_ORIGINAL; they differ only in which nodes they pick and
        // which action they run.
        manager.translationState = TranslationState.SHOW_ORIGINAL;
        EntryTable entries = manager.getEntries();
        Object[] objArray = entries.keys;
        long[] arrl = entries.control;
        int l = arrl.length - 2;
        if (l >= 0) {
            int l2 = 0;
            while (true) {
                long l3 = arrl[l2];
                // Skip groups whose slots are all empty or deleted
                if ((~l3 << 7 & l3 & 0x8080808080808080L) != -9187201950435737472L) {
                    int n = 8 - (~(l2 - l) >>> 31);
                    for (int i = 0; i < n; ++i) {
                        if ((l3 & 0xFFL) < 128L) {
                            Map properties = ((ScopeEntry)objArray[(l2 << 3) + i]).node.config.props;
                            Object v = properties.get(SemanticsKeys.IS_SHOWING_TEXT_SUBSTITUTION);
                            // The reverse of show: only nodes currently showing substitution get
                            // SHOW_TEXT_SUBSTITUTION invoked with FALSE.
                            if (EqualityUtils.equal(v, Boolean.TRUE)) {
                                SemanticsAction actionEntry = (SemanticsAction)properties.get(SemanticsActions.SHOW_TEXT_SUBSTITUTION);
                                if (actionEntry != null) {
                                    Function1 action = (Function1)actionEntry.action;
                                    if (action != null) {
                                        action.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        l3 >>= 8;
                    }
                    if (n != 8) {
                        return true;
                    }
                }
                if (l2 == l) {
                    return true;
                }
                ++l2;
            }
        }
        return true;
    }

    public final boolean onClearTranslation(View view) {
        CaptureManager manager = ((SkyComposeView)view).getContentCaptureManager$ui();
        manager.translationState = TranslationState.SHOW_ORIGINAL;
        EntryTable entries = manager.getEntries();
        Object[] objArray = entries.keys;
        long[] arrl = entries.control;
        int l = arrl.length - 2;
        if (l >= 0) {
            int l2 = 0;
            while (true) {
                long l3 = arrl[l2];
                // Skip groups whose slots are all empty or deleted
                if ((~l3 << 7 & l3 & 0x8080808080808080L) != -9187201950435737472L) {
                    int n = 8 - (~(l2 - l) >>> 31);
                    for (int i = 0; i < n; ++i) {
                        if ((l3 & 0xFFL) < 128L) {
                            Map properties = ((ScopeEntry)objArray[(l2 << 3) + i]).node.config.props;
                            Object v = properties.get(SemanticsKeys.IS_SHOWING_TEXT_SUBSTITUTION);
                            // Any node carrying the flag, whether true or false, gets its
                            // CLEAR_TEXT_SUBSTITUTION action, which takes no argument.
                            if (v != null) {
                                SemanticsAction actionEntry = (SemanticsAction)properties.get(SemanticsActions.CLEAR_TEXT_SUBSTITUTION);
                                if (actionEntry != null) {
                                    Function0 action = (Function0)actionEntry.action;
                                    if (action != null) {
                                        action.invoke();
                                    }
                                }
                            }
                        }
                        l3 >>= 8;
                    }
                    if (n != 8) {
                        return true;
                    }
                }
                if (l2 == l) {
                    return true;
                }
                ++l2;
            }
        }
        return true;
    }
}
