package camera;

/** An option key, compared by identity. */
public class Option {}
