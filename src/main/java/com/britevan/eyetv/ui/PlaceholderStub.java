package com.britevan.eyetv.ui;

/**
 * Empty package-private class declaring no fields or methods.
 */
class PlaceholderStub {
}
