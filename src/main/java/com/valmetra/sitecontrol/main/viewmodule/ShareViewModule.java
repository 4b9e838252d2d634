/*
 * Holds one waybill list in LiveData so screens that share this ViewModel can pass it between
 * them: saveData writes it and observers of dataShare read it.
 */
package com.valmetra.sitecontrol.main.viewmodule;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmetra.sitecontrol.main.bean.GoodsBos;
import com.valmetra.sitecontrol.main.bean.WayBillBean;

import java.util.List;

public class ShareViewModule  extends ViewModel {

    public MutableLiveData<List<WayBillBean<GoodsBos>>> dataShare = new MutableLiveData<>();

     public ShareViewModule(){
     }

     /**
      * setValue must be called on the main thread; a null list is stored as given.
      */
     public void saveData(List<WayBillBean<GoodsBos>> value){
         dataShare.setValue(value);
     }
}
