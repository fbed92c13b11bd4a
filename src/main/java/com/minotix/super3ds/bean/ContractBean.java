/*
 * Declares an empty bean class with no fields, methods or behaviour.
 */
package com.minotix.super3ds.bean;

public class ContractBean {
}
