// Stands in for Compose UI's platform autofill manager wrapper.
package unnamed;

import android.view.autofill.AutofillManager;

public final class Translator {
    public final AutofillManager manager;

    public Translator(AutofillManager manager) {
        this.manager = manager;
    }
}
