package j0;

/** Graph state updater. */
public record GraphStateUpdater(GraphState graphState, i0.GraphProcessor graphProcessor, me.x_2 scope) {
}
