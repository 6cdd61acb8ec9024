package com.lordebex.chem.api;

import java.awt.geom.Point2D;
import java.util.OptionalInt;

/**
 * The minimum attributes for a node in a chemical graph.
 *
 * <p/>
 * Atoms with a fixed valence (5*, 6*, 7* etc) are determined by having
 * constrained electron state. Any attempt to set any atom property which is
 * dependent on the electron state will throw an IllegalStateException.
 *
 */
public interface AtomLike {

    String getSymbol();

    Point2D getCoordinate();

    void setCoordinate(Point2D point);

    /**
     * Empty when no charge is defined, which is different from a defined charge of zero.
     */
    OptionalInt getCharge();

    /**
     * Always sets a defined value; there is no setter for returning to an undefined charge.
     */
    void setCharge(int charge);


}
