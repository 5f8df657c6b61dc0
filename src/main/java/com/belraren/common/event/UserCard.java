/*
 * Has no members; an instance says nothing beyond its class.
 */
package com.belraren.common.event;

public class UserCard {
}
