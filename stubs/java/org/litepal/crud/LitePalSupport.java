// Replacement for LitePal (not served): the base class of the models mapped in assets/litepal.xml.
package org.litepal.crud;

public class LitePalSupport {
}
