/*
 * Demo fragment that titles itself with the route intent's action and, on each tvAction tap,
 * prints the three DemoKVData properties before and after writing new values to them.
 */
package com.dz.business.demo.ui.page

import com.dz.business.base.ui.BaseFragment
import com.dz.business.demo.databinding.DemoFragmentKvdataBinding
import com.dz.business.demo.vm.DemoKVFragmentVM
import app.demo.data.DemoKVData

class DemoKVDataFragment : BaseFragment<DemoFragmentKvdataBinding, DemoKVFragmentVM>() {
    override fun initData() {
        viewModel.getRouteIntent()?.let { intent ->
            mViewBinding.tvTitle.text = intent.action
        }
    }

    override fun initObservers() {
        setClickListener(mViewBinding.tvAction) {
          printValues()
        }
    }
    fun printValues(){
        val dataFactory = DemoKVData
        println("intValue:${dataFactory.key1}")
        // If key1 reads 5, this prints 5 then 6, and the next tap starts from 6 as long as
        // DemoKVData keeps the stored value.
        dataFactory.key1 = dataFactory.key1 + 1
        println("intValue:${dataFactory.key1}")

        println("longValue:${dataFactory.key2}")
        dataFactory.key2 = System.currentTimeMillis()
        println("longValue:${dataFactory.key2}")
        println("stringValue:${dataFactory.key3}")
        dataFactory.key3 = "hello word!"
        println("stringValue:${dataFactory.key3}")
    }
    override fun initLayout() {

    }
}
