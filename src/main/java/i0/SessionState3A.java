package i0;

/** 3A session state. */
public class SessionState3A {
}
