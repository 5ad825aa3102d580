package l0;

/** Camera config. */
public class z_2 {
}
