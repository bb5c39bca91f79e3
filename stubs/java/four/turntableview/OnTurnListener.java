/*
 * Stand-in for the turntable view library (not served): a wheel of named segments that turns to a
 * random one.
 */
package four.turntableview;

public interface OnTurnListener {
    void onTurnStart();

    void onTurnEnd(int position, String destinationName);
}
