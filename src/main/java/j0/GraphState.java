package j0;

/** Graph state. */
public class GraphState {
}
