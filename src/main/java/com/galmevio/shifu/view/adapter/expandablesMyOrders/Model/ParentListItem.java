package com.galmevio.shifu.view.adapter.expandablesMyOrders.Model;

import java.util.List;

/**
 * An item of an expandable list that owns child items.
 */
public interface ParentListItem {

    /** The children shown under this item when it is expanded; null means none. */
    List<?> getChildItemList();

    /** Whether the item starts expanded; the order history's orders start collapsed. */
    boolean isInitiallyExpanded();
}
