/*
 * The entity operations that the touch and entity_db wrappers call.
 */
package torvania;

public interface Entity {
    Object touch();

    Object db();
}
