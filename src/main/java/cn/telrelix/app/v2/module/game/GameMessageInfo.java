/*
 * Declares an empty class; a same-named class with fields exists in the model package.
 */
package cn.telrelix.app.v2.module.game;

public class GameMessageInfo {
}
