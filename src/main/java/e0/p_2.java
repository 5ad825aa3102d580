package e0;

/** Camera id. */
public record p_2(String value) {
}
