package handlers

import app.propositions.ui.PropositionListController
import proposals.ProposalResultCallback

/** The result of the PayPal page the proposition controller opened (kind 1), handed to it as Payzone's is. */
class ActivityResultHandler(kind: Int, controller: PropositionListController) : ProposalResultCallback(controller, kind)
