package menu;

/** The menu builder model. */
public class MenuModel {
}
