/*
 * Holds the one title that CustomAdapter reads through getName to label a list row.
 */
package gyan.point.inc.mathstricks.Model;

/**
 * One trick in a topic list: its title.
 */
public class DataModel {

    String name;

    public DataModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
