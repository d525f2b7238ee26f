/*
 * Restart callback that replays SettingRow with all the arguments saved from the call it stands
 * for.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TonightScreenKt.SettingRow: re-runs it with the same arguments and defaults. */
public final class SettingRowUpdater implements Function2 {
    public final String label;
    public final String description;
    public final boolean enabled;
    public final String valueText;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public SettingRowUpdater(String label, String description, boolean enabled, String valueText, Function0 onClick,
            int changed, int defaults) {
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.valueText = valueText;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * changedArg is ignored; the saved changed bits get their lowest bit set and go through
     * mixBits, while defaults pass through untouched so omitted arguments stay defaulted.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        TonightScreenKt.SettingRow(label, description, enabled, valueText, onClick, (Composer) composer,
                ComposerUtils.mixBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
