package h0;

/** Shared pipe state. */
public class SharedPipeState {
}
