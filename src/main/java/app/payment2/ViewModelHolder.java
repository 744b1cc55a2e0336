/*
 * Keeps an owner fixed at construction, with a view model and a navigator assigned later.
 */
package app.payment2;

import checkout.flow.Navigator;

import androidx.lifecycle.d0_2;

import app.owner.Owner;

public final class ViewModelHolder {

    public d0_2 viewModel;
    public final Owner owner;
    public Navigator navigator;

    public ViewModelHolder(Owner owner) {
        this.owner = owner;
    }

}
