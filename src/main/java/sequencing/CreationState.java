/*
 * Three creation stages, declared as pending, creating and created.
 */
package sequencing;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED
}
