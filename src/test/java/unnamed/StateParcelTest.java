/*
 * Round-trips ParcelableMutableState and ParcelableIntState through an Android Parcel and checks
 * what their CREATORs rebuild.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saved states come back with their value and mutation policy. */
@RunWith(RobolectricTestRunner.class)
public class StateParcelTest {
    /**
     * Writes the state into a fresh parcel and rewinds it, because reading would otherwise begin
     * after the written data.
     */
    private static Parcel written(android.os.Parcelable state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void mutableStateKeepsValueAndPolicy() {
        ParcelableMutableState state = new ParcelableMutableState("Vega", SharedInstances.NEVER_EQUAL_POLICY);
        ParcelableMutableState restored = ParcelableMutableState.CREATOR.createFromParcel(written(state));
        assertEquals("Vega", restored.getValue());
        // The policy must come back as the same shared instance, not just an equal one.
        assertSame(SharedInstances.NEVER_EQUAL_POLICY, restored.getPolicy());
    }

    @Test
    public void intStateKeepsValue() {
        ParcelableIntState restored = ParcelableIntState.CREATOR.createFromParcel(written(new ParcelableIntState(42)));
        assertEquals(42, restored.getIntValue());
    }
}
