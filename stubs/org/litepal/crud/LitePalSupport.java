// Stand-in for LitePal's model base class: a model's table is its class name in lower case, and its
// columns are its field names.
package org.litepal.crud;

/**
 * Empty in this stub; LitePal's class adds methods such as save and delete.
 */
public class LitePalSupport {
}
