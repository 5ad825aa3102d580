package i0;

/** 3A session state. */
public class y_2 {
}
