/*
 * The log view whose txRange backs the tx_range wrapper.
 */
package torvania;

public interface Log {
    Object txRange(Object start, Object end);
}
