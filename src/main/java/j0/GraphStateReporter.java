package j0;

/** Graph state reporter. */
public record GraphStateReporter(GraphState graphState, i0.GraphProcessor graphProcessor, me.x_2 scope) {
}
