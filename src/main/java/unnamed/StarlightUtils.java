package unnamed;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.zip.GZIPInputStream;

public final class StarlightUtils {

    private StarlightUtils() {
    }

    /**
     * Reads the star catalogue (stars.tsv.gz: HIP number, RA and Dec in degrees (J2000), visual
     * magnitude, B−V, constellation, distance in light-years, proper name, designation; one star a
     * line, brightest first) and the constellation figures (constellations.txt, one line each, read
     * by the figure parser).
     */
    public static StarChart loadStarCatalogue(AssetManager assets) throws IOException {
        ArrayList<String[]> rows = new ArrayList<>(9000);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                new GZIPInputStream(assets.open("stars.tsv.gz")), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (!line.isEmpty()) {
                    rows.add(line.split("\t", -1));
                }
            }
        }
        int count = rows.size();
        float[] xs = new float[count];
        float[] ys = new float[count];
        float[] zs = new float[count];
        float[] vmag = new float[count];
        float[] bv = new float[count];
        float[] distance = new float[count];
        String[] names = new String[count];
        String[] designations = new String[count];
        String[] spectral = new String[count];
        String[] constellations = new String[count];
        for (int i = 0; i < count; i++) {
            String[] f = rows.get(i);
            double ra = Math.toRadians(Double.parseDouble(f[1]));
            double dec = Math.toRadians(Double.parseDouble(f[2]));
            xs[i] = (float) (Math.cos(dec) * Math.cos(ra));
            ys[i] = (float) (Math.cos(dec) * Math.sin(ra));
            zs[i] = (float) Math.sin(dec);
            vmag[i] = Float.parseFloat(f[3]);
            // a missing colour index counts as white
            bv[i] = field(f, 4).isEmpty() ? 0.6f : Float.parseFloat(f[4]);
            constellations[i] = field(f, 5);
            // 0 means the distance is not known
            distance[i] = field(f, 6).isEmpty() ? 0.0f : Float.parseFloat(f[6]);
            names[i] = field(f, 7);
            String designation = field(f, 8);
            designations[i] = designation.isEmpty() ? "HIP " + f[0] : designation + " " + constellations[i];
            spectral[i] = "";
        }
        LinkedHashMap records = new LinkedHashMap();
        SwitchLambda figureParser = new SwitchLambda(records, null, (byte) 29);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(assets.open("constellations.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                figureParser.invoke(line);
            }
        }
        return new StarChart(count, xs, ys, zs, vmag, bv, distance, names, designations, spectral, constellations,
                new ArrayList<ConstellationRecord>(records.values()));
    }

    private static String field(String[] fields, int index) {
        return index < fields.length ? fields[index] : "";
    }
}
