/*
 * A SoundPool load listener that, when a load succeeds with status 0, marks each slot in the
 * player's loaded flags whose stored id matches the finished sample. Failed loads leave every flag
 * unchanged.
 */
package unnamed;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPlayer player;

    public SoundLoadListener(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public final void onLoadComplete(final SoundPool pool, final int sampleId, final int status) {
        final SoundPlayer player = this.player;

        if (status == 0) {
            final int[] ids = player.loadedSoundIds;
            final int size = ids.length;

            int i = 0;

            while (i < size) {
                final int loadedId = ids[i];

                // The loop doesn't stop at the first match, so an id stored in two slots marks
                // both.
                if (loadedId == sampleId) {
                    player.loaded[i] = true;
                }
                ++i;
            }
        }
    }
}
