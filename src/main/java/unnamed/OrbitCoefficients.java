/*
 * Turns one OrbitElements record into the fixed coefficients a propagator needs, all within the
 * constructor. It copies the angular and drag elements, corrects the given mean motion into
 * recoveredMotion, finds the perigee height to choose the density parameter s and its fourth-power
 * term, and then derives the drag, secular and periodic terms from those. The deepTerm fields are
 * filled only when the perigee is not low, and partialH, partialI and partialJ are public, mutable
 * and not set here, so they start at 0.0.
 */
package unnamed;

/**
 * Satellite-specific precomputed coefficients for orbit propagation.
 */
public final class OrbitCoefficients {
    public double partialH;
    public double partialI;
    public double partialJ;
    /**
     * Built from constants alone, so it has the same value in every instance.
     */
    public final double radiusScale;
    public final double eccentricity;
    public final double argumentOfPerigee;
    public final double inclination;
    public final double raan;
    public final double meanAnomaly;
    public final double dragFactor;
    public final double recoveredMotion;
    public final double perturbationTerm;
    public final boolean isLowPerigee;
    public final double eta;
    public final double radialTerm;
    public final double sin2Inclination;
    public final double kTerm;
    public final double tangentialTerm;
    public final double radialDotTerm;
    public final double alphaTerm;
    public final double betaTerm;
    public final double shortPeriodTermS;
    public final double shortPeriodTermT;
    public final double shortPeriodTermU;
    public final double shortPeriodTermV;
    public final double longPeriodTermW;
    public final double longPeriodTermX;
    public final double thetaTerm;
    public final double sinRaan;
    public final double etaTerm;
    public double deepTermB;
    public double deepTermC;
    public double deepTermD;
    public double deepTermE;
    public double deepTermF;
    public double deepTermG;

    public OrbitCoefficients(OrbitElements elements) {
        this.radiusScale = 60.0 / Math.sqrt(650942.9922085947);
        this.eccentricity = elements.eccentricity;
        this.argumentOfPerigee = elements.argumentOfPerigee;
        this.inclination = elements.inclination;
        this.raan = elements.raan;
        this.meanAnomaly = elements.meanAnomaly;
        this.dragFactor = elements.dragFactor;

        // omegaFactor is 1 - e² and omega is its square root; e = 0.6 gives 0.64 and 0.8. The code
        // needs an eccentricity below 1, because at 1 omega is 0 and delta1 divides by zero.
        double omegaFactor = 1.0 - this.eccentricity * this.eccentricity;
        double omega = Math.sqrt(omegaFactor);
        double cosInclination = Math.cos(this.inclination);
        double cosInclinationSquared = cosInclination * cosInclination;
        double ecc = this.eccentricity;
        double meanMotion = elements.meanMotion;
        // A starting estimate from the given mean motion; the next lines refine it with delta1,
        // and the refined recoveredMotion, not meanMotion, feeds perturbationAmplitude and every
        // later term.
        double meanMotionBase = Math.pow(radiusScale / meanMotion, 0.6666666666666666);
        double delta1 = (cosInclinationSquared * 3.0 - 1.0) * 0.0008119620000000001 / (omega * omegaFactor);
        double delta1Squared = delta1 / (meanMotionBase * meanMotionBase);
        double aodp = (1.0 - delta1Squared * delta1Squared
                - (134.0 * delta1Squared * delta1Squared / 81.0 + 0.3333333333333333) * delta1Squared) * meanMotionBase;
        this.recoveredMotion = meanMotion / (delta1 / (aodp * aodp) + 1.0);
        double motion = this.recoveredMotion;
        double perturbationAmplitude = Math.pow(radiusScale / this.recoveredMotion, 0.6666666666666666);

        double sinInclination = Math.sin(this.inclination);
        double semiLatus = perturbationAmplitude * omegaFactor;
        double fiveCosTerm = 1.0 - cosInclinationSquared * 5.0;
        this.perturbationTerm = -fiveCosTerm - cosInclinationSquared - cosInclinationSquared;
        double semiLatusSquared = semiLatus * semiLatus;
        // perigee radius in earth radii; below 220 km the simplified model is used
        double perigeeRadius = (1.0 - ecc) * perturbationAmplitude;
        // This flag later decides whether the deepTerm fields are computed.
        boolean lowPerigee = perigeeRadius < 1.034492841559484;
        this.isLowPerigee = lowPerigee;
        double perturbation = this.perturbationTerm;
        double sMinus1PowerFourth = Math.pow(0.006584997024992416, 4.0);
        double perigeeKm = (perigeeRadius - 1.0) * 6378.135;
        double s;
        // Worked example: perigeeKm 120 gives sHeight 42, so s = 1 + 42 / 6378.135 ≈ 1.00659 and
        // the power term uses (120 - 42) / 6378.135; at 90 km sHeight is clamped to 20, so s ≈
        // 1.00314; at 156 km or more the fixed defaults stay.
        if (perigeeKm < 156.0) {
            // lower perigees shift the atmospheric density parameter
            double sHeight = perigeeKm - 78.0;
            if (perigeeKm < 98.0) {
                sHeight = 20.0;
            }
            sMinus1PowerFourth = Math.pow((120.0 - sHeight) / 6378.135, 4.0);
            s = sHeight / 6378.135 + 1.0;
        } else {
            s = 1.0122292801892716;
        }

        double inverseSemiLatusSquared = 1.0 / semiLatusSquared;
        double xi = 1.0 / (perturbationAmplitude - s);
        this.eta = perturbationAmplitude * ecc * xi;
        double etaSquared = this.eta * this.eta;
        double etas = ecc * this.eta;
        double etaValue = this.eta;
        // The absolute value keeps Math.pow(xit, 3.5) real when eta exceeds 1; a negative base
        // would give NaN.
        double xit = Math.abs(1.0 - etaSquared);

        double argumentOfPerigee = this.argumentOfPerigee;
        double coefficient = sMinus1PowerFourth * Math.pow(xi, 4.0);
        double coefficient1 = coefficient / Math.pow(xit, 3.5);
        // Scaled by dragFactor, so a drag factor of zero makes radialTerm zero, and with it
        // shortPeriodTermU, shortPeriodTermV and every deepTerm field.
        this.radialTerm = (((etaSquared + 8.0) * (etaSquared * 3.0) + 8.0) * (0.00040598100000000003 * xi / xit * perturbation)
                + ((etaSquared + 4.0) * etas + (etaSquared * 1.5 + 1.0)) * perturbationAmplitude)
                * (coefficient1 * motion) * dragFactor;

        double zeroTerm = 0.0;
        // Computed only for an eccentricity above 0.0001, since it divides by ecc;
        // shortPeriodTermT applies the same test because it divides by etas, which is zero when
        // ecc is zero.
        double eccentricTerm = ecc > 0.0001
                ? -2.0 * coefficient * xi * -0.002345069720011528 * motion * sinInclination / ecc
                : 0.0;
        this.sin2Inclination = 1.0 - cosInclinationSquared;
        double twoEtaSquared = etaSquared * 2.0;
        this.kTerm = ((twoEtaSquared + 0.5) * ecc + (etaSquared * 0.5 + 2.0) * etaValue - (Math.cos(argumentOfPerigee * 2.0)
                * ((twoEtaSquared - (etaSquared + 1.0) * etas) * (this.sin2Inclination * 0.75))
                + ((1.5 - etas * 0.5) * etaSquared + (1.0 - etas * 2.0)) * (-3.0 * perturbation))
                * (0.001082616 * xi / (xit * perturbationAmplitude)))
                * (motion * 2.0 * coefficient1 * perturbationAmplitude * omegaFactor);
        this.tangentialTerm = (etaSquared * etas + ((etaSquared + etas) * 2.75 + 1.0))
                * (coefficient1 * 2.0 * perturbationAmplitude * omegaFactor);

        double cosInclinationFourth = cosInclinationSquared * cosInclinationSquared;
        double temp1 = 0.0016239240000000001 * inverseSemiLatusSquared * motion;
        double halfTemp1 = temp1 * 0.5;
        double temp2 = 0.001082616 * halfTemp1 * inverseSemiLatusSquared;
        double temp3 = 7.762359375e-07 * inverseSemiLatusSquared * inverseSemiLatusSquared * motion;
        double temp2Sixteenth = 0.0625 * temp2;
        this.radialDotTerm = (137.0 * cosInclinationFourth + (13.0 - 78.0 * cosInclinationSquared)) * (omega * temp2Sixteenth)
                + (halfTemp1 * omega * perturbation + motion);
        this.alphaTerm = (49.0 * cosInclinationFourth + (3.0 - 36.0 * cosInclinationSquared)) * temp3
                + ((395.0 * cosInclinationFourth + (7.0 - 114.0 * cosInclinationSquared)) * temp2Sixteenth
                + -0.5 * temp1 * fiveCosTerm);
        // nodeBase feeds both betaTerm and shortPeriodTermU.
        double nodeBase = -temp1 * cosInclination;
        double sevenCosInclinationSquared = cosInclinationSquared * 7.0;
        this.betaTerm = ((3.0 - sevenCosInclinationSquared) * (temp3 * 2.0)
                + (4.0 - 19.0 * cosInclinationSquared) * (temp2 * 0.5)) * cosInclination + nodeBase;
        this.shortPeriodTermS = Math.cos(argumentOfPerigee) * (eccentricTerm * dragFactor);
        this.shortPeriodTermT = ecc > 0.0001 ? coefficient * -0.6666666666666666 * dragFactor / etas : zeroTerm;
        this.shortPeriodTermU = omegaFactor * 3.5 * nodeBase * radialTerm;
        this.shortPeriodTermV = radialTerm * 1.5;

        // guard against division by zero for inclinations near 180 degrees
        double cosPlusOne = cosInclination + 1.0;
        // cosPlusOne is never negative, so putting 1.5e-12 in its place keeps the sign of the
        // result.
        this.longPeriodTermW = Math.abs(cosPlusOne) > 1.5e-12
                ? (cosInclination * 5.0 + 3.0) * (0.000586267430002882 * sinInclination) / cosPlusOne
                : (cosInclination * 5.0 + 3.0) * (0.000586267430002882 * sinInclination) / 1.5e-12;

        this.longPeriodTermX = 0.001172534860005764 * sinInclination;
        // Built from the mean anomaly at epoch and eta: the drag terms' reference values.
        this.thetaTerm = Math.pow(Math.cos(meanAnomaly) * etaValue + 1.0, 3.0);
        // Holds the sine of meanAnomaly.
        this.sinRaan = Math.sin(meanAnomaly);
        this.etaTerm = sevenCosInclinationSquared - 1.0;

        // For a low perigee these six fields are skipped and keep their default 0.0.
        if (!lowPerigee) {
            double radialSquared = radialTerm * radialTerm;
            this.deepTermB = perturbationAmplitude * 4.0 * xi * radialSquared;
            // Order matters: deepTermC is built from deepTermB, deepTermD from the cubic term, and
            // deepTermE, F and G from the fields set just before them.
            double cubicTerm = deepTermB * xi * radialTerm / 3.0;
            this.deepTermC = (17.0 * perturbationAmplitude + s) * cubicTerm;
            this.deepTermD = (s * 31.0 + 221.0 * perturbationAmplitude) * (cubicTerm * 0.5 * perturbationAmplitude * xi) * radialTerm;
            this.deepTermE = radialSquared * 2.0 + deepTermB;
            this.deepTermF = 0.25 * ((10.0 * radialSquared + deepTermB * 12.0) * radialTerm + deepTermC * 3.0);
            this.deepTermG = ((deepTermB * 2.0 + radialSquared) * (15.0 * radialSquared)
                    + (6.0 * deepTermB * deepTermB + (radialTerm * 12.0 * deepTermC + deepTermD * 3.0))) * 0.2;
        }
    }
}
