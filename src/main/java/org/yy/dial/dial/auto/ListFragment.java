package org.yy.dial.dial.auto;

import java.util.List;

import org.yy.dial.base.BaseFragment;
import org.yy.dial.bean.Contact;

/**
 * Fragment showing a selectable list of contacts.
 */
public abstract class ListFragment extends BaseFragment {

     /**
      * Subclasses supply selection state, their contact list, and edit and select-all switching
      * for the host screen.
      */
     public abstract boolean hasSelection();

     public abstract String getTitle();

     public abstract long getSelectedId();

     public abstract List<Contact> getContacts();

     //refresh the data in the list
     public abstract void refreshList();

     public abstract void setEditMode(boolean isEditMode);

     public abstract void setSelectAll(boolean isAll);

}
