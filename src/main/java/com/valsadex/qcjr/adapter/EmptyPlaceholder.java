/*
 * Declares a package-private class with no members and no behaviour.
 */
package com.valsadex.qcjr.adapter;

class EmptyPlaceholder {
}
